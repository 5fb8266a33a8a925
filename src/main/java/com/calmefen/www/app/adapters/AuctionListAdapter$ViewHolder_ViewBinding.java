/*
 * Unbinder paired with the memberless AuctionListAdapter$ViewHolder, keeping no target; unbind
 * throws IllegalStateException on every call.
 */
package com.calmefen.www.app.adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;

public class AuctionListAdapter$ViewHolder_ViewBinding implements Unbinder {

    public AuctionListAdapter$ViewHolder_ViewBinding(AuctionListAdapter$ViewHolder holder, View source) {
        // Butter Knife throws IllegalStateException here first if source has no view with the
        // img_url id.
        Utils.findRequiredViewAsType(source, R.id.img_url, "field 'img_url'", SimpleDraweeView.class);
        // The holder has no bound fields left, so binding always fails here.
        throw new NullPointerException();
    }

    @Override
    public void unbind() {
        throw new IllegalStateException("Bindings already cleared.");
    }
}
