/*
 * ButterKnife-style binder for SpecialDetailActivity. The constructor assigns each bound view to
 * the activity's fields. It also attaches debounced click listeners to the cover, the share icon,
 * the back button and the go button, and all of them forward to onViewClicked, which tells them
 * apart by view id. unbind clears the fields and listeners once; a second call throws.
 */
package com.calmefen.www.app.uis.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;

public class SpecialDetailActivity_ViewBinding implements Unbinder {
    private SpecialDetailActivity target;

    /**
     * These four views carry listeners and are kept only so unbind can detach them.
     */
    private View coverView;
    private View shareView;
    private View backView;
    private View goView;

    public SpecialDetailActivity_ViewBinding(final SpecialDetailActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // The cover is both a field and a click target, so it is found once with findRequiredView
        // and then cast. castView throws if the view is not a SimpleDraweeView, naming the field
        // in the message.
        view = Utils.findRequiredView(source, R.id.mIvCover, "field 'mIVCover' and method 'onViewClicked'");
        target.mIVCover = Utils.castView(view, R.id.mIvCover, "field 'mIVCover'", SimpleDraweeView.class);
        coverView = view;
        // Debouncing drops repeat clicks until the current one has been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvCountDownTime = Utils.findRequiredViewAsType(source, R.id.mTvCountDown, "field 'mTvCountDownTime'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.mTvCount = Utils.findRequiredViewAsType(source, R.id.mTvCount, "field 'mTvCount'", TextView.class);
        target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.mRecycleView, "field 'mRecycleView'", RecyclerView.class);
        // The share icon is handled like the cover: one lookup, then a cast to ImageView, so the
        // same view becomes the field and receives the listener.
        view = Utils.findRequiredView(source, R.id.iv_right_top, "field 'mShareView' and method 'onViewClicked'");
        target.mShareView = Utils.castView(view, R.id.iv_right_top, "field 'mShareView'", ImageView.class);
        shareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mSpecialTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mSpecialTitle'", TextView.class);
        // mTimeView is stored as a plain View, so no cast is made.
        target.mTimeView = Utils.findRequiredView(source, R.id.mTimeView, "field 'mTimeView'");
        // The back and go buttons have no field on the activity; only backView and goView hold
        // them here.
        view = Utils.findRequiredView(source, R.id.ib_title_bar_left, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_go, "method 'onViewClicked'");
        goView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        SpecialDetailActivity target = this.target;
        // target is nulled first, so a repeated unbind fails at once with IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.mIVCover = null;
        target.mTvCountDownTime = null;
        target.tvRight = null;
        target.mTvCount = null;
        target.mRecycleView = null;
        target.mShareView = null;
        target.mSpecialTitle = null;
        target.mTimeView = null;

        // Detaching the listeners releases the activity reference that each anonymous listener
        // holds.
        coverView.setOnClickListener(null);
        coverView = null;
        shareView.setOnClickListener(null);
        shareView = null;
        backView.setOnClickListener(null);
        backView = null;
        goView.setOnClickListener(null);
        goView = null;
    }
}
