/*
 * Finds the single image view of an ArtworksimgAdapter row by id art_img, stores it in the
 * holder's mImageView field and clears it on unbind.
 */
package com.calmefen.www.app.adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;

public class ArtworksimgAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ArtworksimgAdapter.ViewHolder holder;

  public ArtworksimgAdapter$ViewHolder_ViewBinding(ArtworksimgAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;

    holder.mImageView = Utils.findRequiredViewAsType(source, R.id.art_img, "field 'mImageView'", SimpleDraweeView.class);
  }

  @Override
  public void unbind() {
    ArtworksimgAdapter.ViewHolder holder = this.holder;
    // A second unbind throws, because holder is already null.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.mImageView = null;
  }
}
