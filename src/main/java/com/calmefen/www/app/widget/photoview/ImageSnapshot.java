/*
 * Holds copies of an image's rectangles, pivot, scale and scale type. Each set call copies values
 * into the snapshot's own objects, so later changes to the passed objects do not alter it.
 */
package com.calmefen.www.app.widget.photoview;

import android.graphics.PointF;
import android.graphics.RectF;
import android.widget.ImageView;

public class ImageSnapshot
{
	RectF startRect = new RectF();
	RectF endRect = new RectF();
	RectF currentRect = new RectF();
	RectF supportRect = new RectF();
	PointF pivot = new PointF();
	float scale;
	ImageView.ScaleType scaleType;
	
	public ImageSnapshot(
		RectF sRect, RectF eRect, RectF cRect, RectF suRect, 
		PointF piv, float rotat, float sca, ImageView.ScaleType scType)
	{
		startRect.set(sRect);
		endRect.set(eRect);
		currentRect.set(cRect);
		scaleType = scType;
		scale = sca;
		supportRect.set(suRect);
		pivot.set(piv);
	}
}
