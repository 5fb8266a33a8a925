/*
 * Connects the cover image and root view of the top row to GIftAcAdapter.TopViewHolder, and
 * releases both on unbind. A second unbind throws IllegalStateException.
 */
package com.calmefen.www.app.adapters;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmefen.www.app.R;

public class GIftAcAdapter$TopViewHolder_ViewBinding implements Unbinder {
  private GIftAcAdapter.TopViewHolder target;

  public GIftAcAdapter$TopViewHolder_ViewBinding(GIftAcAdapter.TopViewHolder target,
      View source) {
    this.target = target;

    // Throws if ivCover is missing or is not an ImageView.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.ivCover, "field 'imageView'", ImageView.class);
    target.roootView = Utils.findRequiredView(source, R.id.rootView, "field 'roootView'");
  }

  @Override
  public void unbind() {
    GIftAcAdapter.TopViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared."); else this.target = null;
    target.imageView = null;
    target.roootView = null;
  }
}
