/*
 * Binds OfferHistoryActivity's title TextView and PullToRefreshListView and sends back-button
 * clicks to close(), which takes no view argument. unbind() nulls both fields and removes the
 * listener; a second call throws IllegalStateException.
 */
package com.calmefen.www.app.uis.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmefen.www.app.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class OfferHistoryActivity_ViewBinding implements Unbinder {
    private OfferHistoryActivity target;

    private View viewTitleBarLeft;

    public OfferHistoryActivity_ViewBinding(final OfferHistoryActivity target, View source) {
        this.target = target;

        View view;
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.offer_list = Utils.findRequiredViewAsType(source, R.id.offer_list, "field 'offer_list'", PullToRefreshListView.class);
        // The description names only a method, so the button is kept here, not on the activity, so
        // unbind() can remove its listener later.
        view = Utils.findRequiredView(source, R.id.ib_title_bar_left, "method 'close'");
        viewTitleBarLeft = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // close() takes no arguments, so the clicked view is not passed on.
                target.close();
            }
        });
    }

    @Override
    public void unbind() {
        OfferHistoryActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title = null;
        target.offer_list = null;

        // Removes the listener, which captures the activity, so the button no longer points back
        // to it.
        viewTitleBarLeft.setOnClickListener(null);
        viewTitleBarLeft = null;
    }
}
