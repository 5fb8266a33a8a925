/*
 * Fills the publish-list row holder's view fields from a row view and clears them again. The
 * constructor looks up each view by resource id inside the given source view and assigns it to the
 * holder. unbind nulls the same six fields so the binding stops holding views, and it may run only
 * once per binding.
 */
package com.calmefen.www.app.adapters;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;

public class ImageTextPublishAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ImageTextPublishAdapter.ViewHolder target;

  public ImageTextPublishAdapter$ViewHolder_ViewBinding(ImageTextPublishAdapter.ViewHolder target,
                                                        View source) {
    this.target = target;

    // mIvClose and the arrow views are kept as plain View, so they are looked up without a type
    // check.
    target.mIvClose = Utils.findRequiredView(source, R.id.mIvClose, "field 'mIvClose'");
    target.mIvAdd = Utils.findRequiredViewAsType(source, R.id.mIvAdd, "field 'mIvAdd'", SimpleDraweeView.class);
    target.mEdContent = Utils.findRequiredViewAsType(source, R.id.mEdContent, "field 'mEdContent'", EditText.class);
    target.mTvAddItem = Utils.findRequiredViewAsType(source, R.id.mTvAddItem, "field 'mTvAddItem'", TextView.class);
    // The up and down fields are bound to the ids mIvUP and mIvDown.
    target.mUpView = Utils.findRequiredView(source, R.id.mIvUP, "field 'mUpView'");
    target.mDownView = Utils.findRequiredView(source, R.id.mIvDown, "field 'mDownView'");
  }

  @Override
  public void unbind() {
    ImageTextPublishAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvClose = null;
    target.mIvAdd = null;
    target.mEdContent = null;
    target.mTvAddItem = null;
    target.mUpView = null;
    target.mDownView = null;
  }
}
