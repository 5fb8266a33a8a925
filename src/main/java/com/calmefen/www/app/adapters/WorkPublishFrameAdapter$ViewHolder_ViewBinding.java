/*
 * Looks up the three views of a WorkPublishFrameAdapter.ViewHolder by id, stores them in its
 * fields, and nulls them again on unbind. Construction fails if an id is absent from the item
 * layout. Unbind may run only once.
 */
package com.calmefen.www.app.adapters;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;

public class WorkPublishFrameAdapter$ViewHolder_ViewBinding implements Unbinder {
    private WorkPublishFrameAdapter.ViewHolder target;

    public WorkPublishFrameAdapter$ViewHolder_ViewBinding(WorkPublishFrameAdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredView throws when the id is not found, and the quoted field name appears in
        // that error.
        target.mRootView = Utils.findRequiredView(source, R.id.mItemRootView, "field 'mRootView'");
        target.mImageView = Utils.findRequiredViewAsType(source, R.id.mImageView, "field 'mImageView'", SimpleDraweeView.class);
        target.img_color_selected = Utils.findRequiredViewAsType(source, R.id.img_color_selected, "field 'img_color_selected'", ImageView.class);
    }

    @Override
    public void unbind() {
        WorkPublishFrameAdapter.ViewHolder target = this.target;
        // The first unbind nulls target, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRootView = null;
        target.mImageView = null;
        target.img_color_selected = null;
    }
}
