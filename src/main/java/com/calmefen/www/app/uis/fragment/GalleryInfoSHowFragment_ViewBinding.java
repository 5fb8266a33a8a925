/*
 * Connects GalleryInfoSHowFragment's annotated fields to views found under a root view, and sends
 * clicks on the pay button to the fragment's onclick through a DebouncingOnClickListener. The
 * constructor does all the lookups, and each required lookup throws if the id is missing or has a
 * different type, naming the field in the message. unbind clears the fields and the listener, and
 * it works only once: a second call throws IllegalStateException.
 */
package com.calmefen.www.app.uis.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;

public class GalleryInfoSHowFragment_ViewBinding implements Unbinder {
    private GalleryInfoSHowFragment target;

    /**
     * Holds the pay button so that unbind can remove the click listener from that same view.
     */
    private View goPayView;

    public GalleryInfoSHowFragment_ViewBinding(final GalleryInfoSHowFragment target, View source) {
        this.target = target;

        View view;
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.mTvName, "field 'mTvName'", TextView.class);
        target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.mTvPhone, "field 'mTvPhone'", TextView.class);
        target.mTvCard = Utils.findRequiredViewAsType(source, R.id.mTvCard, "field 'mTvCard'", TextView.class);
        target.mTvGalleryName = Utils.findRequiredViewAsType(source, R.id.mTvGalleryName, "field 'mTvGalleryName'", TextView.class);
        target.mLogo = Utils.findRequiredViewAsType(source, R.id.mLogo, "field 'mLogo'", SimpleDraweeView.class);
        // The pay button is first found as a plain View, so one lookup can both fill mGoPay
        // through a cast and receive the listener.
        view = Utils.findRequiredView(source, R.id.mGoPay, "field 'mGoPay' and method 'onclick'");
        target.mGoPay = Utils.castView(view, R.id.mGoPay, "field 'mGoPay'", TextView.class);
        goPayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        target.mTvGalleryDesc = Utils.findRequiredViewAsType(source, R.id.mTvGalleryDesc, "field 'mTvGalleryDesc'", TextView.class);
    }

    @Override
    public void unbind() {
        GalleryInfoSHowFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvName = null;
        target.mTvPhone = null;
        target.mTvCard = null;
        target.mTvGalleryName = null;
        target.mLogo = null;
        target.mGoPay = null;
        target.mTvGalleryDesc = null;

        goPayView.setOnClickListener(null);
        goPayView = null;
    }
}
