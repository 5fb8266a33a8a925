/*
 * Binds NewsDetailsActivity's title and message TextViews and sends back-button clicks to its
 * onclick(View) method. unbind() undoes this once; a second call throws IllegalStateException.
 */
package com.calmefen.www.app.uis.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmefen.www.app.R;

public class NewsDetailsActivity_ViewBinding implements Unbinder {
    private NewsDetailsActivity target;

    private View viewTitleBarLeft;

    public NewsDetailsActivity_ViewBinding(final NewsDetailsActivity target, View source) {
        this.target = target;

        View view;
        target.mTvTitile = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitile'", TextView.class);
        target.mTvNews = Utils.findRequiredViewAsType(source, R.id.tv_news, "field 'mTvNews'", TextView.class);
        // The description names only a method, so the button is not stored on the activity; it is
        // kept here so unbind() can remove its listener.
        view = Utils.findRequiredView(source, R.id.ib_title_bar_left, "method 'onclick'");
        viewTitleBarLeft = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Passes the clicked view, which onclick checks against ib_title_bar_left before
                // it finishes the activity.
                target.onclick(v);
            }
        });
    }

    @Override
    public void unbind() {
        NewsDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitile = null;
        target.mTvNews = null;

        // The listener captures the activity, so removing it breaks the button's reference back to
        // the activity.
        viewTitleBarLeft.setOnClickListener(null);
        viewTitleBarLeft = null;
    }
}
