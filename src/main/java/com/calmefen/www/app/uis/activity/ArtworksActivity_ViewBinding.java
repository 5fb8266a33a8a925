/*
 * Connects ArtworksActivity's annotated fields and click handler to the inflated layout. The
 * constructor looks up each required view, stores it in the activity, and routes clicks on the
 * share icon and the back button to the activity's onClick through debouncing listeners. unbind
 * reverses this by clearing the fields and the listeners, and it may run only once per binding.
 */
package com.calmefen.www.app.uis.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmefen.www.app.R;

public class ArtworksActivity_ViewBinding implements Unbinder {
    private ArtworksActivity target;

    private View viewRightTop;

    private View viewTitleBarLeft;

    public ArtworksActivity_ViewBinding(final ArtworksActivity target, View source) {
        this.target = target;

        View view;
        // A required view that is missing from the layout makes the lookup fail here, at bind
        // time.
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_right_top, "field 'mRightTopView' and method 'onClick'");
        target.mRightTopView = Utils.castView(view, R.id.iv_right_top, "field 'mRightTopView'", ImageView.class);
        viewRightTop = view;
        // The debouncing listener filters rapid repeat clicks before calling onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.widthview = Utils.findRequiredView(source, R.id.width_view, "field 'widthview'");
        view = Utils.findRequiredView(source, R.id.ib_title_bar_left, "method 'onClick'");
        viewTitleBarLeft = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ArtworksActivity target = this.target;
        // A second unbind throws, because target was already cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleView = null;
        target.mRightTopView = null;
        target.mRecyclerView = null;
        target.widthview = null;

        // The listeners are detached so the retained views no longer call into the activity.
        viewRightTop.setOnClickListener(null);
        viewRightTop = null;
        viewTitleBarLeft.setOnClickListener(null);
        viewTitleBarLeft = null;
    }
}
