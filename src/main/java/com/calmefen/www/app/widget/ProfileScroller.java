/*
 * NestedScrollView that reports to an optional listener, on every scroll change, whether the
 * visible area reaches the bottom of its content. The touch overrides only call the superclass.
 */
package com.calmefen.www.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

public class ProfileScroller extends NestedScrollView {
    /**
     * With no listener set, scrolling still works and the callbacks are skipped.
     */
    public void setScrollToBottomListener(BottomScrollListener listener) {
        bottomListener = listener;
    }

    private BottomScrollListener bottomListener;

    public ProfileScroller(Context context) {
        super(context);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return super.onInterceptTouchEvent(ev);
    }

    public interface BottomScrollListener {
        void onReachBottom();

        void onLeaveBottom();
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Bottom test: scroll offset plus own height is at least the first child's measured
        // height. Example: t 800, height 1200, child 2000 reaches the bottom. A callback fires on
        // each scroll change, not only when the state flips, and a missing child makes
        // getChildAt(0) null.
        if (t + getHeight() >= getChildAt(0).getMeasuredHeight()) {
            if (bottomListener != null) {
                bottomListener.onReachBottom();
            }
        } else {
            if (bottomListener != null) {
                bottomListener.onLeaveBottom();
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return super.onTouchEvent(ev);
    }


    public ProfileScroller(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ProfileScroller(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
