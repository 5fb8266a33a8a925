/*
 * Binds RandomImageActivity's views from a root view and routes taps on eight views to its
 * onViewClicked, then undoes all of it in unbind. The constructor writes each view field on the
 * target and keeps a reference to every view that got a listener, so unbind can detach those
 * listeners later. Every listener is a DebouncingOnClickListener, so rapid repeated taps are
 * collapsed before reaching the activity. unbind works once: it clears target first, and a second
 * call throws.
 */
package com.calmefen.www.app.uis.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;
import com.calmefen.www.app.widget.RandomView;

public class RandomImageActivity_ViewBinding implements Unbinder {
    /**
     * Set to null in unbind; a null value marks the binding as already cleared.
     */
    private RandomImageActivity target;

    /**
     * Views that carry a click listener, kept only so unbind can remove the listeners.
     */
    private View viewTitle;
    private View viewShare;
    private View viewBack;
    private View viewFromCamera;
    private View viewFromAlbum;
    private View viewBottomSave;
    private View viewBottomChange;
    private View viewBottomOrder;

    public RandomImageActivity_ViewBinding(final RandomImageActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the quoted description if the layout lacks the id, so
        // dropping one of these ids breaks the screen at bind time.
        target.mBottomBar = Utils.findRequiredView(source, R.id.mBottomBar, "field 'mBottomBar'");
        // tv_title is both a field and a click source, so it is looked up once, cast, stored and
        // given a listener.
        view = Utils.findRequiredView(source, R.id.tv_title, "field 'mTitleView' and method 'onViewClicked'");
        target.mTitleView = Utils.castView(view, R.id.tv_title, "field 'mTitleView'", TextView.class);
        viewTitle = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mBgImage = Utils.findRequiredViewAsType(source, R.id.mBgImage, "field 'mBgImage'", SimpleDraweeView.class);
        target.mImage = Utils.findRequiredViewAsType(source, R.id.mImage, "field 'mImage'", RandomView.class);
        target.mRlSelectPhotoView = Utils.findRequiredViewAsType(source, R.id.mRlSelectPhotoView, "field 'mRlSelectPhotoView'", LinearLayout.class);
        target.mIvChange = Utils.findRequiredViewAsType(source, R.id.mIvChange, "field 'mIvChange'", ImageView.class);
        target.mTvChange = Utils.findRequiredViewAsType(source, R.id.mTvChange, "field 'mTvChange'", TextView.class);
        target.mPriFrameView = Utils.findRequiredView(source, R.id.mPriFrame, "field 'mPriFrameView'");
        target.mSaveBitMapView = Utils.findRequiredViewAsType(source, R.id.mRlSaveBitmap, "field 'mSaveBitMapView'", RelativeLayout.class);
        // The share button follows the same field-plus-listener pattern as the title.
        view = Utils.findRequiredView(source, R.id.tv_right, "field 'mTvShare' and method 'onViewClicked'");
        target.mTvShare = Utils.castView(view, R.id.tv_right, "field 'mTvShare'", TextView.class);
        viewShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The back button and the views after it are click-only: no field on the activity, just a
        // listener that forwards to onViewClicked.
        view = Utils.findRequiredView(source, R.id.ib_title_bar_left, "method 'onViewClicked'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mFromCamera, "method 'onViewClicked'");
        viewFromCamera = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mFromAlbum, "method 'onViewClicked'");
        viewFromAlbum = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mBottomSave, "method 'onViewClicked'");
        viewBottomSave = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mBottomChange, "method 'onViewClicked'");
        viewBottomChange = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mBottomOrder, "method 'onViewClicked'");
        viewBottomOrder = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        RandomImageActivity target = this.target;
        // target is read and cleared before any work, so a repeated call fails at once instead of
        // clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the activity's view references so the views can be released with the layout.
        target.mBottomBar = null;
        target.mTitleView = null;
        target.mBgImage = null;
        target.mImage = null;
        target.mRlSelectPhotoView = null;
        target.mIvChange = null;
        target.mTvChange = null;
        target.mPriFrameView = null;
        target.mSaveBitMapView = null;
        target.mTvShare = null;

        // Each listener is detached before its reference is dropped, so the views no longer call
        // back into the activity.
        viewTitle.setOnClickListener(null);
        viewTitle = null;
        viewShare.setOnClickListener(null);
        viewShare = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewFromCamera.setOnClickListener(null);
        viewFromCamera = null;
        viewFromAlbum.setOnClickListener(null);
        viewFromAlbum = null;
        viewBottomSave.setOnClickListener(null);
        viewBottomSave = null;
        viewBottomChange.setOnClickListener(null);
        viewBottomChange = null;
        viewBottomOrder.setOnClickListener(null);
        viewBottomOrder = null;
    }
}
