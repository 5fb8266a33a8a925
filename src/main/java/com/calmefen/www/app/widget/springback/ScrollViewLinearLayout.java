/*
 * A LinearLayout wrapping a ScrollView that watches the ScrollView's touches for drags beyond its
 * top or bottom. After the first changed layout it turns off the ScrollView's own overscroll
 * effect and becomes its touch listener. Drags past an end are passed to onOverScroll as half the
 * finger distance, negated, and release passes zero. A Scroller drives this layout's own scrolling
 * through computeScroll.
 */
package com.calmefen.www.app.widget.springback;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Scroller;

/**
 * 在ScrollView外包一层LinearLayout，监听其越界拖动
 */
public class ScrollViewLinearLayout extends LinearLayout implements
		View.OnTouchListener {

	private float startY;
	private float currentY;
	
	private Scroller scroller;
	/**
	 * True until the first changed layout has hooked up the ScrollView.
	 */
	private boolean initialized = true;
	private ScrollView scrollView;

	public ScrollViewLinearLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		setClickable(true);
		setLongClickable(true);
		
		scroller = new Scroller(context);
	}
	

	protected void onOverScroll(int x, int y) {
		int dx = scroller.getFinalX();
		int dy = scroller.getFinalY();
		
		
	}

	@Override
	public void computeScroll() {
		if(scroller.computeScrollOffset()) {
			scrollTo(scroller.getCurrX(), scroller.getCurrY());
			// Keeps requesting frames until the Scroller finishes.
			postInvalidate();
		}
		super.computeScroll();
	}
	
	@SuppressLint("NewApi")
	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
		if (changed && initialized) {
			// The first child must be a ScrollView, otherwise the cast throws.
			scrollView = (ScrollView) getChildAt(0);
			scrollView.setOverScrollMode(View.OVER_SCROLL_NEVER);
			scrollView.setOnTouchListener(this);
			initialized = false;
		}
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			startY = event.getY();
			break;
		case MotionEvent.ACTION_MOVE:
			currentY = event.getY();
			
			int scrollY = v.getScrollY();
			int currentHeight = v.getHeight();
			
			View childView = scrollView.getChildAt(0);
			
			int childHeight = childView.getMeasuredHeight();
			int topMargin = 0;
			// Pulling down while already at the top: an 80 px drag gives topMargin 40, passed on
			// as -40.
			if (currentY - startY > 0
					&& v.getScrollY() <= 0) {// 继续下拉时
				topMargin = (int) ((currentY - startY) / 2);
				
				onOverScroll(0, -topMargin);
				System.out.println("topMargin=" + topMargin);
				return false;
			} else if (currentY - startY < 0
					&& scrollY + currentHeight == childHeight) {
				// Pushing up while scrolled to the bottom, where scrollY plus view height equals
				// content height; the negated value passed on is then positive.
				topMargin = (int) ((currentY - startY) / 2);
				
				onOverScroll(0, -topMargin);
				return false;
			}

			break;

		case MotionEvent.ACTION_UP:
			onOverScroll(0,0);
			break;
		}
		// Always false, so the ScrollView still handles every event itself.
		return false;
	}

}
