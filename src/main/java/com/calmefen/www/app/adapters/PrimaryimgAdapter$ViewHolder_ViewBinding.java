/*
 * Binds a PrimaryimgAdapter.ViewHolder to the views of one category row and clears them on unbind.
 * A second unbind throws because the first one sets target to null.
 */
package com.calmefen.www.app.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;

public class PrimaryimgAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PrimaryimgAdapter.ViewHolder target;

  public PrimaryimgAdapter$ViewHolder_ViewBinding(PrimaryimgAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.primary_icon = Utils.findRequiredViewAsType(source, R.id.primary_icon, "field 'primary_icon'", SimpleDraweeView.class);
    target.primary_name = Utils.findRequiredViewAsType(source, R.id.primary_name, "field 'primary_name'", TextView.class);
    target.img_group = Utils.findRequiredViewAsType(source, R.id.img_group, "field 'img_group'", LinearLayout.class);
    // mTvMore is fetched as a plain View with no type check, because the adapter only attaches a
    // click listener to it.
    target.mTvMore = Utils.findRequiredView(source, R.id.mTvMore, "field 'mTvMore'");
  }

  @Override
  public void unbind() {
    PrimaryimgAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.primary_icon = null;
    target.primary_name = null;
    target.img_group = null;
    target.mTvMore = null;
  }
}
