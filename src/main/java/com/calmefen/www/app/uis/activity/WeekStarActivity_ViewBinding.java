/*
 * Wires a WeekStarActivity to its inflated layout and later undoes that wiring. The constructor
 * looks up each required view under the source view and stores it into the activity's fields. It
 * routes clicks on the four tab text views to the activity's single onClick, so the activity has
 * to tell them apart by view id. The four clicked views are also kept here so unbind can detach
 * their listeners after it has cleared the activity's fields. unbind may run only once per
 * instance.
 */
package com.calmefen.www.app.uis.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmefen.www.app.R;

public class WeekStarActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses the null value to detect a second call.
     */
    private WeekStarActivity target;

    /**
     * Kept apart from the target's fields because unbind nulls those first and still needs these
     * views to remove their listeners.
     */
    private View weekStarView;
    private View popularityListView;
    private View priceListView;
    private View photoListView;

    public WeekStarActivity_ViewBinding(final WeekStarActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing under source, and a typed lookup also
        // throws if the view has another class, so a layout mismatch fails here at bind time
        // rather than later.
        target.mFragmentPager = Utils.findRequiredViewAsType(source, R.id.vp_enjoy, "field 'mFragmentPager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.week_star, "field 'week_star' and method 'onClick'");
        target.week_star = Utils.castView(view, R.id.week_star, "field 'week_star'", TextView.class);
        weekStarView = view;
        // The debouncing listener drops a click that arrives while an earlier debounced click is
        // still pending, so a fast double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.popularity_list, "field 'popularity_list' and method 'onClick'");
        target.popularity_list = Utils.castView(view, R.id.popularity_list, "field 'popularity_list'", TextView.class);
        popularityListView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.price_list, "field 'price_list' and method 'onClick'");
        target.price_list = Utils.castView(view, R.id.price_list, "field 'price_list'", TextView.class);
        priceListView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.photo_list, "field 'photo_list' and method 'onClick'");
        target.photo_list = Utils.castView(view, R.id.photo_list, "field 'photo_list'", TextView.class);
        photoListView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The four selector views are stored as plain View, with no cast and no click listener.
        target.view1 = Utils.findRequiredView(source, R.id.view_selector1, "field 'view1'");
        target.view2 = Utils.findRequiredView(source, R.id.view_selector2, "field 'view2'");
        target.view3 = Utils.findRequiredView(source, R.id.view_selector3, "field 'view3'");
        target.view4 = Utils.findRequiredView(source, R.id.view_selector4, "field 'view4'");
    }

    @Override
    public void unbind() {
        WeekStarActivity target = this.target;
        // A second unbind on the same instance fails here instead of running into the nulled
        // fields below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mFragmentPager = null;
        target.week_star = null;
        target.popularity_list = null;
        target.price_list = null;
        target.photo_list = null;
        target.view1 = null;
        target.view2 = null;
        target.view3 = null;
        target.view4 = null;

        // Clearing the listeners stops these views from holding the anonymous listeners, which
        // reference the activity.
        weekStarView.setOnClickListener(null);
        weekStarView = null;
        popularityListView.setOnClickListener(null);
        popularityListView = null;
        priceListView.setOnClickListener(null);
        priceListView = null;
        photoListView.setOnClickListener(null);
        photoListView = null;
    }
}
