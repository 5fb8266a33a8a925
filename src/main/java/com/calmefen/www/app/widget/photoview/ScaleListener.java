/*
 * Callback that receives a factor and the pivot point it applies around.
 */
package com.calmefen.www.app.widget.photoview;

interface ScaleListener
{
	public abstract void onScale(float scaleFactor, float pivotX, float pivotY);
}
