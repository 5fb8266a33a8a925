/*
 * Stand-in for Android-PullToRefresh's com.handmark.pulltorefresh.library.PullToRefreshListView: pull to refresh
 * around a ListView. Like the library, the list holds one (empty) header row ahead of the caller's rows, so
 * callers count item positions from 1.
 */
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * Puts an empty, non-focusable header row and footer row around the caller's rows. Both pull-ready
 * checks answer true for a missing or empty adapter. Otherwise they test whether the first or last
 * row is fully in view, allowing one extra position for the header or footer row.
 */
public class PullToRefreshListView extends PullToRefreshBase<ListView> {

    public PullToRefreshListView(Context context) {
        super(context);
    }

    public PullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected ListView createRefreshableView(Context context, AttributeSet attrs) {
        ListView listView = new ListView(context, attrs);
        listView.addHeaderView(new FrameLayout(context), null, false);
        listView.addFooterView(new FrameLayout(context), null, false);
        return listView;
    }

    @Override
    public Orientation getPullToRefreshScrollDirection() {
        return Orientation.VERTICAL;
    }

    public void setAdapter(ListAdapter adapter) {
        getRefreshableView().setAdapter(adapter);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        getRefreshableView().setOnItemClickListener(listener);
    }

    public void setOnScrollListener(AbsListView.OnScrollListener listener) {
        getRefreshableView().setOnScrollListener(listener);
    }

    @Override
    protected boolean isReadyForPullStart() {
        ListView listView = getRefreshableView();
        ListAdapter adapter = listView.getAdapter();
        if (adapter == null || adapter.isEmpty()) {
            return true;
        }
        View first = listView.getChildAt(0);
        return listView.getFirstVisiblePosition() <= 1 && first != null
                && first.getTop() >= listView.getPaddingTop();
    }

    @Override
    protected boolean isReadyForPullEnd() {
        ListView listView = getRefreshableView();
        ListAdapter adapter = listView.getAdapter();
        if (adapter == null || adapter.isEmpty()) {
            return true;
        }
        int last = adapter.getCount() - 1;
        int lastVisible = listView.getLastVisiblePosition();
        if (lastVisible < last - 1) {
            return false;
        }
        View lastChild = listView.getChildAt(lastVisible - listView.getFirstVisiblePosition());
        return lastChild != null && lastChild.getBottom() <= listView.getHeight() - listView.getPaddingBottom();
    }
}
