/*
 * Binds GuideActivity's countdown text and start image; each is both a field and a click target
 * routed to onClicked. The constructor fetches each view once, casts it to the field type and
 * attaches a debouncing listener. unbind nulls the fields, removes both listeners and throws if
 * called again.
 */
package com.calmefen.www.app.uis.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;

public class GuideActivity_ViewBinding implements Unbinder {
    private GuideActivity target;

    private View timeView;

    private View imageView;

    public GuideActivity_ViewBinding(final GuideActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.mTvTime, "field 'mTvTime' and method 'onClicked'");
        // One lookup serves both roles: the required-view message names the field and the method,
        // and castView fails if the view is not a TextView.
        target.mTvTime = Utils.castView(view, R.id.mTvTime, "field 'mTvTime'", TextView.class);
        timeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mIvImage, "field 'mIvImage' and method 'onClicked'");
        target.mIvImage = Utils.castView(view, R.id.mIvImage, "field 'mIvImage'", SimpleDraweeView.class);
        imageView = view;
        // The clicked view is forwarded so that onClicked can tell the skip text from the image by
        // id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        GuideActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTime = null;
        target.mIvImage = null;

        // Removing the listeners keeps taps after unbind from reaching a cleared target.
        timeView.setOnClickListener(null);
        timeView = null;
        imageView.setOnClickListener(null);
        imageView = null;
    }
}
