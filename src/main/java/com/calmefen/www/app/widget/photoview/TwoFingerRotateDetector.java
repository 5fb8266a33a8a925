/*
 * Turns two-finger movement into an angle change. It tracks the slope of the line through pointers
 * 0 and 1, and on each move reports the change in that line's angle, in degrees, with the
 * pointers' midpoint.
 */
package com.calmefen.www.app.widget.photoview;

import android.view.MotionEvent;

public class TwoFingerRotateDetector
{
	private ScaleListener listener;
	
	//two fingers of slope
	private float firstX, firstY, secondX, secondY;
	//current slope
	private float currentSlope;
	//previous slope
	private float previousSlope;
	
	public TwoFingerRotateDetector(ScaleListener lis)
	{
		this.listener = lis;
	}
	
	private float computeSlope(MotionEvent event)
	{
		firstX = event.getX(0);
		firstY = event.getY(0);
		secondX = event.getX(1);
		secondY = event.getY(1);
		
		return (secondY - firstY) / (secondX - firstX);
	}
	
	public void handleTouch(MotionEvent event)
	{
		switch (event.getActionMasked())
		{
			case MotionEvent.ACTION_POINTER_DOWN:
			case MotionEvent.ACTION_POINTER_UP:
			// The baseline is reset whenever a pointer goes down or up and the event holds exactly
			// two pointers.
			if (event.getPointerCount() == 2)
			{
				previousSlope = computeSlope(event);
			}
			break;

			case MotionEvent.ACTION_MOVE:
			if (event.getPointerCount() > 1)
			{
				currentSlope = computeSlope(event);
				double offset =
					Math.toDegrees(Math.atan(currentSlope))
					- Math.toDegrees(Math.atan(previousSlope));
				
				// atan returns -90 to 90 degrees, so crossing vertical flips the sign: 89 to -89
				// gives -178. Changes larger than 120 are dropped, but the baseline still moves.
				if (Math.abs(offset) <= 120)
				{
					listener.onScale(
						(float) offset, (firstX + secondX) / 2, 
						(firstY + secondY) / 2);
				}
				previousSlope = currentSlope;
			}
			break;
			
			default:
			break;
		}
	}
}
