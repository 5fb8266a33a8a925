/*
 * Binds the three views of a FirstLevelTagAdapter.ViewHolder from an inflated item view and later
 * clears them. The constructor looks up each view by id and casts it to the field's type, and it
 * fails at once if a view is missing or has the wrong type. unbind nulls the same fields and can
 * succeed only once.
 */
package com.calmefen.www.app.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;

public class FirstLevelTagAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FirstLevelTagAdapter.ViewHolder target;

  public FirstLevelTagAdapter$ViewHolder_ViewBinding(FirstLevelTagAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", SimpleDraweeView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.llCustom = Utils.findRequiredViewAsType(source, R.id.ll_custom, "field 'llCustom'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FirstLevelTagAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.tvName = null;
    target.llCustom = null;
  }
}
