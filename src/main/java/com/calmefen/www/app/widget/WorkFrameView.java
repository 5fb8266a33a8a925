/*
 * Paints a frame of four bitmap strips, each frameWidth thick, along the view's edges. Each bitmap
 * is decoded and stretched over its whole destination rectangle. The order is left (lrr), right
 * (lrl), top (lrt) and bottom (lrb). The top and bottom strips span the full width, so they
 * overlap the side strips at the corners and, being drawn later, lie on top of them.
 */
package com.calmefen.www.app.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.calmefen.www.app.R;
import com.calmefen.www.app.base.ArtApplication;

import app.util.ArtLog;

public class WorkFrameView extends View {

    /**
     * The static value is computed once, when the class loads, as 15 ×
     * ArtApplication.screenDensity truncated to an int. For example, 2.75 gives 41 px. Being
     * public, it can be read elsewhere.
     */
    public static int frameWidth = (int)(15 * ArtApplication.screenDensity);

    public WorkFrameView(Context context) {
        super(context);
    }

    public WorkFrameView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WorkFrameView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Every draw pass is logged through ArtLog.logError.
        ArtLog.logError("ondraw  ");
        Paint textPaint = new Paint();
        // The source rectangle covers the whole bitmap, so the image is scaled to fit the
        // destination strip. The bitmap is decoded again on every draw.
        Bitmap lBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.lrr);


        canvas.drawBitmap(lBitmap, new Rect(0, 0, lBitmap.getWidth(), lBitmap.getHeight()), new Rect(0, 0, frameWidth, getHeight()), textPaint);
        lBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.lrl);
        canvas.drawBitmap(lBitmap, new Rect(0, 0, lBitmap.getWidth(), lBitmap.getHeight()), new Rect(getWidth() - frameWidth, 0, getWidth(), getHeight()), textPaint);
        lBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.lrt);
        canvas.drawBitmap(lBitmap, new Rect(0, 0, lBitmap.getWidth(), lBitmap.getHeight()), new Rect(0, 0, getWidth(), frameWidth), textPaint);
        lBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.lrb);
        // The RectF overload covers the same area an int Rect would for these integer values.
        canvas.drawBitmap(lBitmap, new Rect(0, 0, lBitmap.getWidth(), lBitmap.getHeight()), new RectF(0, getHeight() - frameWidth, getWidth(), getHeight()), textPaint);
    }
}
