/*
 * Binds the icon, label and root view of a ShareAdapter.ViewHolder and releases them. The root
 * view is looked up as a plain View with no type check, while the icon and label are checked as
 * ImageView and TextView. unbind nulls all three fields and can run only once.
 */
package com.calmefen.www.app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmefen.www.app.R;

public class ShareAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShareAdapter.ViewHolder target;

  public ShareAdapter$ViewHolder_ViewBinding(ShareAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredView skips the type check, because the field is declared as plain View.
    target.mRootView = Utils.findRequiredView(source, R.id.mRootView, "field 'mRootView'");
    target.img_share = Utils.findRequiredViewAsType(source, R.id.img_share, "field 'img_share'", ImageView.class);
    target.tv_share = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tv_share'", TextView.class);
  }

  @Override
  public void unbind() {
    ShareAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootView = null;
    target.img_share = null;
    target.tv_share = null;
  }
}
