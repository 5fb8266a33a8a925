/*
 * Fills the holder's image field with the required view found by id in the row view and clears it
 * on unbind; a second unbind finds no stored holder and throws.
 */
package com.calmefen.www.app.adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;

public class GiftSubAdaper$ViewHolder_ViewBinding implements Unbinder {
    private GiftSubAdaper.ViewHolder holder;

    public GiftSubAdaper$ViewHolder_ViewBinding(GiftSubAdaper.ViewHolder target, View source) {
        this.holder = target;
        holder.simpleDraweeView = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'simpleDraweeView'", SimpleDraweeView.class);
    }

    @Override
    public void unbind() {
        GiftSubAdaper.ViewHolder target = this.holder;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Dropping the stored holder first is what makes any repeat call fail.
            this.holder = null;
            target.simpleDraweeView = null;
        }
    }
}
