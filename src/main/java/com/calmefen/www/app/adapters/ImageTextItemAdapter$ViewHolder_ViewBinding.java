/*
 * Binds the image and text views of an ImageTextItemAdapter row by id and clears them on unbind. A
 * lookup whose id is missing or has the wrong type fails construction. Unbinding twice throws
 * because the stored holder is already null.
 */
package com.calmefen.www.app.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;

public class ImageTextItemAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ImageTextItemAdapter.ViewHolder holder;

    public ImageTextItemAdapter$ViewHolder_ViewBinding(ImageTextItemAdapter.ViewHolder target, View source) {
        this.holder = target;
        holder.mIvImage = Utils.findRequiredViewAsType(source, R.id.mImage, "field 'mIvImage'", SimpleDraweeView.class);
        holder.mTvText = Utils.findRequiredViewAsType(source, R.id.mText, "field 'mTvText'", TextView.class);
    }

    @Override
    public void unbind() {
        ImageTextItemAdapter.ViewHolder target = this.holder;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // The holder reference is cleared before the fields, so any repeat call hits the null
            // check.
            this.holder = null;
            target.mIvImage = null;
            target.mTvText = null;
        }
    }
}
