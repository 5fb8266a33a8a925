/*
 * Adapts PullToRefreshBase to a RecyclerView. It creates the list with the given attributes, fixes
 * the pull direction to vertical, and decides when a pull may start by comparing the edges of the
 * first and last attached children with the list's own bounds.
 */
package com.calmefen.www.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

public class PullToRefreshRecycleView extends PullToRefreshBase<RecyclerView> {
    public PullToRefreshRecycleView(Context context) {
        super(context);
    }

    @Override
    protected RecyclerView createRefreshableView(Context context, AttributeSet attrs) {
        return new RecyclerView(context, attrs);
    }

    @Override
    public PullToRefreshBase.Orientation getPullToRefreshScrollDirection() {
        return PullToRefreshBase.Orientation.VERTICAL;
    }

    /**
     * Ready only when the last attached child's bottom is at or above the list's getBottom.
     * Example: list bottom 1000 and child bottom 980 gives true. With no attached children,
     * getChildAt(-1) is null and the result is false.
     */
    @Override
    protected boolean isReadyForPullEnd() {
        boolean returnValue = true;
        RecyclerView recyclerView = getRefreshableView();
        int count = getRefreshableView().getChildCount();
        View child;
        if ((child = recyclerView.getChildAt(count - 1)) != null) {
            int childBottom = getRefreshableView().getBottom();
            // The labelled break skips the false assignment when the child fits, leaving the
            // result true.
            bottomCheck: {
                if (childBottom >= child.getBottom()) {
                    break bottomCheck;
                }
                returnValue = false;
            }
        } else {
            returnValue = false;
        }
        return returnValue;
    }

    @Override
    protected boolean isReadyForPullStart() {
        // An empty list gives false. Otherwise the first attached child's top must be at or below
        // the list's top.
        View firstVisibleChild = getRefreshableView().getChildAt(0);
        return firstVisibleChild != null && firstVisibleChild.getTop() >= getRefreshableView().getTop();
    }

    public PullToRefreshRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
