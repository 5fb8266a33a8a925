/*
 * Binds WeekStarNewActivity's title text and back button from the inflated layout, and sends
 * back-button clicks to the activity's onClick. unbind clears both fields and the listener, and
 * throws if it is called a second time.
 */
package com.calmefen.www.app.uis.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmefen.www.app.R;

public class WeekStarNewActivity_ViewBinding implements Unbinder {
    private WeekStarNewActivity target;

    private View titleBarLeftView;

    /**
     * Throws at bind time if either id is missing under source or has the wrong view class.
     */
    public WeekStarNewActivity_ViewBinding(final WeekStarNewActivity target, View source) {
        this.target = target;

        View view;
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ib_title_bar_left, "field 'ib_title_bar_left' and method 'onClick'");
        target.ib_title_bar_left = Utils.castView(view, R.id.ib_title_bar_left, "field 'ib_title_bar_left'", ImageButton.class);
        // Kept here because unbind nulls the activity's field before it removes this view's
        // listener.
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
        WeekStarNewActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title = null;
        target.ib_title_bar_left = null;

        titleBarLeftView.setOnClickListener(null);
        titleBarLeftView = null;
    }
}
