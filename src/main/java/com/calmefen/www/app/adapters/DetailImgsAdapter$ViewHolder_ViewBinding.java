/*
 * Connects the big_img image view and the bottom_line divider of a DetailImgsAdapter.ViewHolder
 * row, which ButterKnife.bind finds through this class's name; unbind nulls them. Each lookup
 * throws if its id is missing, and a second unbind throws because target is cleared first.
 */
package com.calmefen.www.app.adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;

public class DetailImgsAdapter$ViewHolder_ViewBinding implements Unbinder {
    private DetailImgsAdapter.ViewHolder target;

    public DetailImgsAdapter$ViewHolder_ViewBinding(DetailImgsAdapter.ViewHolder target, View source) {
        this.target = target;

        target.big_img = Utils.findRequiredViewAsType(source, R.id.big_img, "field 'big_img'", SimpleDraweeView.class);
        target.bottom_line = Utils.findRequiredView(source, R.id.bottom_line, "field 'bottom_line'");
    }

    @Override
    public void unbind() {
        DetailImgsAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.big_img = null;
        target.bottom_line = null;
    }
}
