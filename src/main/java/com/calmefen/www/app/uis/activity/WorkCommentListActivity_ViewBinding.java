/*
 * Binds WorkCommentListActivity's title, scroll view, both lists and empty view, and sends
 * back-button clicks to its onClick. The back button is looked up only for its listener and is not
 * stored in any activity field. The send button is not bound here; the comment dialog wires it at
 * runtime. unbind nulls the activity's fields, so activity callbacks that run later see a null
 * getYScrollView, and a second unbind throws.
 */
package com.calmefen.www.app.uis.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmefen.www.app.R;
import com.calmefen.www.app.widget.ListViewInScroller;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

public class WorkCommentListActivity_ViewBinding implements Unbinder {
    private WorkCommentListActivity target;

    private View titleBarLeftView;

    public WorkCommentListActivity_ViewBinding(final WorkCommentListActivity target, View source) {
        this.target = target;

        View view;
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.getYScrollView = Utils.findRequiredViewAsType(source, R.id.getyscrollview, "field 'getYScrollView'", PullToRefreshScrollView.class);
        target.mRefreshView = Utils.findRequiredViewAsType(source, R.id.mListView, "field 'mRefreshView'", ListViewInScroller.class);
        target.mGiftList = Utils.findRequiredViewAsType(source, R.id.list_rewardgift, "field 'mGiftList'", ListViewInScroller.class);
        // The empty view is stored as a plain View, with no type check.
        target.mIvNoDataView = Utils.findRequiredView(source, R.id.mIvNoDataView, "field 'mIvNoDataView'");
        view = Utils.findRequiredView(source, R.id.ib_title_bar_left, "method 'onClick'");
        // Kept so unbind can still remove the listener, since no activity field refers to this
        // view.
        titleBarLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        WorkCommentListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title = null;
        target.getYScrollView = null;
        target.mRefreshView = null;
        target.mGiftList = null;
        target.mIvNoDataView = null;

        titleBarLeftView.setOnClickListener(null);
        titleBarLeftView = null;
    }
}
