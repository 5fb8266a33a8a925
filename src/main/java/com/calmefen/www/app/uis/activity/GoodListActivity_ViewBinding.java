/*
 * Connects GoodListActivity's annotated fields and back button to its layout, then releases them
 * again. The constructor finds the title, the refresh list and the back button in source, failing
 * if any is missing, and routes back clicks to onClick. unbind nulls those fields and removes the
 * listener.
 */
package com.calmefen.www.app.uis.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmefen.www.app.R;
import com.calmefen.www.app.widget.PullToRefreshRecycleView;

public class GoodListActivity_ViewBinding implements Unbinder {
    private GoodListActivity target;

    private View titleBarLeftView;

    public GoodListActivity_ViewBinding(final GoodListActivity target, View source) {
        this.target = target;

        View view;
        target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
        target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", PullToRefreshRecycleView.class);
        view = Utils.findRequiredView(source, R.id.ib_title_bar_left, "method 'onClick'");
        titleBarLeftView = view;
        // The debouncing listener drops a click that arrives before the previous one has been
        // reset, so a double tap closes the screen once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        GoodListActivity target = this.target;
        // A second unbind throws here instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.rv_list = null;

        titleBarLeftView.setOnClickListener(null);
        titleBarLeftView = null;
    }
}
