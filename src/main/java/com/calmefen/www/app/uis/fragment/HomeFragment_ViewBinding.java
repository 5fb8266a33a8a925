/*
 * Wires a HomeFragment to the views in its layout. The constructor finds each required view by id,
 * stores typed references in the fragment's fields and attaches debounced click listeners that
 * call the fragment's handlers. The search box and class icon serve as both a field and a click
 * target, while scan and share only trigger handlers. unbind may run once: it nulls the fragment's
 * fields and detaches all four listeners.
 */
package com.calmefen.www.app.uis.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmefen.www.app.R;

public class HomeFragment_ViewBinding implements Unbinder {
    private HomeFragment target;

    /**
     * These views are kept so unbind can detach their click listeners, including scan and share,
     * for which the fragment holds no field.
     */
    private View searchView;
    private View classView;
    private View scanView;
    private View shareView;

    public HomeFragment_ViewBinding(HomeFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing from source, and the quoted description names
        // the field in that error.
        target.mFragmentPager = Utils.findRequiredViewAsType(source, R.id.vp_enjoy, "field 'mFragmentPager'", ViewPager.class);
        target.mTitleView = Utils.findRequiredView(source, R.id.titleView, "field 'mTitleView'");
        target.vipView = Utils.findRequiredView(source, R.id.mIvVip, "field 'vipView'");
        target.mIndicatorRecycle = Utils.findRequiredViewAsType(source, R.id.mIndicatorRecycle, "field 'mIndicatorRecycle'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.mEdSerach, "field 'mEdSerach' and method 'opSerarch'");
        // castView checks that the found view really is an EditText and reports the field name if
        // it is not.
        target.mEdSerach = Utils.castView(view, R.id.mEdSerach, "field 'mEdSerach'", EditText.class);
        searchView = view;
        // The debouncing listener drops repeat taps that arrive in quick succession, so a double
        // tap calls opSerarch once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.opSerarch();
            }
        });
        view = Utils.findRequiredView(source, R.id.mIvClass, "field 'mIvClass' and method 'onClassClick'");
        target.mIvClass = Utils.castView(view, R.id.mIvClass, "field 'mIvClass'", ImageView.class);
        classView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClassClick();
            }
        });

        view = Utils.findRequiredView(source, R.id.mIvScan, "method 'onScan'");
        scanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onScan();
            }
        });

        view = Utils.findRequiredView(source, R.id.mIvShare, "method 'onShare'");
        shareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onShare();
            }
        });
    }

    @Override
    public void unbind() {
        HomeFragment target = this.target;
        // target doubles as the bound flag, so a second unbind throws instead of touching views
        // that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mFragmentPager = null;
        target.mTitleView = null;
        target.vipView = null;
        target.mIndicatorRecycle = null;
        target.mEdSerach = null;
        target.mIvClass = null;

        // Removing the listeners drops the anonymous classes' references to target, so the views
        // stop keeping the fragment reachable.
        searchView.setOnClickListener(null);
        searchView = null;
        classView.setOnClickListener(null);
        classView = null;
        scanView.setOnClickListener(null);
        scanView = null;
        shareView.setOnClickListener(null);
        shareView = null;
    }
}
