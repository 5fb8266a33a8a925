/*
 * Fills the avatar row holder's image fields from a row view and clears them on unbind. Both views
 * are required and type-checked. unbind nulls them, and a second call throws because target is
 * already null.
 */
package com.calmefen.www.app.adapters;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;

public class IndeSubLikeHeadAdapter$ViewHolder_ViewBinding implements Unbinder {
  private IndeSubLikeHeadAdapter.ViewHolder target;

  public IndeSubLikeHeadAdapter$ViewHolder_ViewBinding(IndeSubLikeHeadAdapter.ViewHolder target,
                                                       View source) {
    this.target = target;

    // Both fields are looked up inside the given source view only.
    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.mIvHead, "field 'mIvHead'", SimpleDraweeView.class);
    target.mIvVip = Utils.findRequiredViewAsType(source, R.id.mIvVip, "field 'mIvVip'", ImageView.class);
  }

  @Override
  public void unbind() {
    IndeSubLikeHeadAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvHead = null;
    target.mIvVip = null;
  }
}
