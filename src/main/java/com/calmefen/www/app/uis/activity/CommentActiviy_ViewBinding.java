/*
 * Binds CommentActiviy's title, placeholder image, comment list and frame layout by id, and routes
 * back-button taps to the activity's onClick through a debouncing listener. unbind nulls those
 * fields and detaches the listener, and it throws if called twice.
 */
package com.calmefen.www.app.uis.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmefen.www.app.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class CommentActiviy_ViewBinding implements Unbinder {
    private CommentActiviy target;

    private View titleBarLeftView;

    public CommentActiviy_ViewBinding(final CommentActiviy target, View source) {
        this.target = target;

        View view;
        // Each lookup fails with an error naming the field if the id is missing or the view has a
        // different type.
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleView'", TextView.class);
        target.de_img = Utils.findRequiredViewAsType(source, R.id.de_img, "field 'de_img'", ImageView.class);
        target.mLvComments = Utils.findRequiredViewAsType(source, R.id.lv_comments, "field 'mLvComments'", PullToRefreshListView.class);
        target.mFlReceive = Utils.findRequiredViewAsType(source, R.id.fl_receive, "field 'mFlReceive'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.ib_title_bar_left, "method 'onClick'");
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
        CommentActiviy target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before clearing the fields makes a repeated unbind throw at the check
        // above.
        this.target = null;

        target.mTitleView = null;
        target.de_img = null;
        target.mLvComments = null;
        target.mFlReceive = null;

        // Removing the listener stops later taps from calling the released activity.
        titleBarLeftView.setOnClickListener(null);
        titleBarLeftView = null;
    }
}
