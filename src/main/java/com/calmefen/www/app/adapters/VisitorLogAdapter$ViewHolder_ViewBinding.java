/*
 * View binding for VisitorLogAdapter.ViewHolder. It finds the avatar image and the mTvName,
 * mTvTime and mTvFrom TextViews in each item_visitor row by id and assigns them to the holder. It
 * throws IllegalStateException if any view is missing or of the wrong class. unbind clears all
 * four fields once; a later call throws because the target is already null.
 */
package com.calmefen.www.app.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;

/**
 * Unbinder for classes that use butterknife
 */
public class VisitorLogAdapter$ViewHolder_ViewBinding implements Unbinder {
    private VisitorLogAdapter.ViewHolder target;

    public VisitorLogAdapter$ViewHolder_ViewBinding(VisitorLogAdapter.ViewHolder target, View source) {
        this.target = target;

        target.mIvHead = Utils.findRequiredViewAsType(source, R.id.mIvHead, "field 'mIvHead'", SimpleDraweeView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.mTvName, "field 'mTvName'", TextView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.mTvTime, "field 'mTvTime'", TextView.class);
        target.mTvFrom = Utils.findRequiredViewAsType(source, R.id.mTvFrom, "field 'mTvFrom'", TextView.class);
    }

    @Override
    public void unbind() {
        VisitorLogAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first makes the null check above reject any repeated unbind.
        this.target = null;

        target.mIvHead = null;
        target.mTvName = null;
        target.mTvTime = null;
        target.mTvFrom = null;
    }
}
