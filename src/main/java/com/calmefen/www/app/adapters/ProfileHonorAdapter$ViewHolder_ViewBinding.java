/*
 * Binds the single mIv image of a ProfileHonorAdapter.ViewHolder and clears it on unbind. The
 * lookup throws if mIv is missing or is not a SimpleDraweeView, and a second unbind throws.
 */
package com.calmefen.www.app.adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;

public class ProfileHonorAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProfileHonorAdapter.ViewHolder target;

  public ProfileHonorAdapter$ViewHolder_ViewBinding(ProfileHonorAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mIv = Utils.findRequiredViewAsType(source, R.id.mIv, "field 'mIv'", SimpleDraweeView.class);
  }

  @Override
  public void unbind() {
    ProfileHonorAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIv = null;
  }
}
