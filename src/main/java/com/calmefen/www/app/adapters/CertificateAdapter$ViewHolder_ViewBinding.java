/*
 * Binds the single art_img view of a CertificateAdapter.ViewHolder into mImageView as a
 * SimpleDraweeView and nulls it on unbind; a repeated unbind throws.
 */
package com.calmefen.www.app.adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;

public class CertificateAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CertificateAdapter.ViewHolder target;

  public CertificateAdapter$ViewHolder_ViewBinding(CertificateAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The field name differs from the id: mImageView is found by R.id.art_img.
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.art_img, "field 'mImageView'", SimpleDraweeView.class);
  }

  @Override
  public void unbind() {
    CertificateAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
  }
}
