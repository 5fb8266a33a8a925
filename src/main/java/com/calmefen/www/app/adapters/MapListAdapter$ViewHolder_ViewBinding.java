/*
 * Binds a MapListAdapter.ViewHolder: the art_img drawee and the img_sel selection marker are
 * looked up from the source view and stored in the holder. unbind() nulls both and may run only
 * once, because a repeat finds the target cleared and throws.
 */
package com.calmefen.www.app.adapters;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;

public class MapListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MapListAdapter.ViewHolder target;

  public MapListAdapter$ViewHolder_ViewBinding(MapListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Either lookup throws if its id is missing from the layout or the view has the wrong class.
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.art_img, "field 'mImageView'", SimpleDraweeView.class);
    target.img_sel = Utils.findRequiredViewAsType(source, R.id.img_sel, "field 'img_sel'", ImageView.class);
  }

  @Override
  public void unbind() {
    MapListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
    target.img_sel = null;
  }
}
