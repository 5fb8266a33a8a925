/*
 * Connects SpecialListFragment's annotated fields and click handler to the views of an inflated
 * layout, and undoes that on unbind. The constructor looks up each tab label by id and stores it
 * in the fragment's field. A missing view or one of the wrong type fails with a message naming the
 * field. Each label gets a debouncing click listener that forwards to onViewClicked, while the
 * pager is bound without a listener. unbind clears the fields and listeners and may run only once.
 */
package com.calmefen.www.app.uis.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmefen.www.app.R;

public class SpecialListFragment_ViewBinding implements Unbinder {

    /**
     * The tab views are also kept here, apart from the fragment's fields, so unbind can still
     * remove their listeners after nulling the fragment's references.
     */
    private SpecialListFragment fragment;
    private View statusSellingView;
    private View statusWaitView;
    private View statusFinishView;

    public SpecialListFragment_ViewBinding(final SpecialListFragment fragment, View source) {
        this.fragment = fragment;
        View view = Utils.findRequiredView(source, R.id.mStatusSelling,
                "field 'mStatusSelling' and method 'onViewClicked'");
        fragment.mStatusSelling = Utils.castView(view, R.id.mStatusSelling, "field 'mStatusSelling'",
                TextView.class);
        statusSellingView = view;
        // The debouncing listener filters out rapid repeated clicks before doClick forwards the
        // clicked view to the fragment.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                fragment.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.mStatusWait, "field 'mStatusWait' and method 'onViewClicked'");
        fragment.mStatusWait = Utils.castView(view, R.id.mStatusWait, "field 'mStatusWait'", TextView.class);
        statusWaitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                fragment.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.mStatusFinish, "field 'mStatusFinish' and method 'onViewClicked'");
        fragment.mStatusFinish = Utils.castView(view, R.id.mStatusFinish, "field 'mStatusFinish'", TextView.class);
        statusFinishView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                fragment.onViewClicked(clickedView);
            }
        });
        fragment.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'",
                ViewPager.class);
    }

    @Override
    public void unbind() {
        SpecialListFragment target = fragment;
        // A second unbind finds the fragment already null and throws, so each binding must be
        // unbound exactly once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing the fragment reference first is what marks this binding as spent for the
            // check above.
            fragment = null;
            target.mStatusSelling = null;
            target.mStatusWait = null;
            target.mStatusFinish = null;
            target.mViewPager = null;
            // Removing the listeners drops the views' references to the anonymous listeners, which
            // hold the fragment, so the views no longer keep it reachable.
            statusSellingView.setOnClickListener(null);
            statusSellingView = null;
            statusWaitView.setOnClickListener(null);
            statusWaitView = null;
            statusFinishView.setOnClickListener(null);
            statusFinishView = null;
        }
    }
}
