/*
 * Binds the six views of a SchoolActivityInAdapter.ViewHolder from an item view by id and releases
 * them again. Each lookup casts to the field's declared type and fails immediately if the view is
 * absent or has another type. unbind nulls every field and clears target, so the binding can be
 * released only once.
 */
package com.calmefen.www.app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;

public class SchoolActivityInAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SchoolActivityInAdapter.ViewHolder target;

  public SchoolActivityInAdapter$ViewHolder_ViewBinding(SchoolActivityInAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.iv_school_item = Utils.findRequiredViewAsType(source, R.id.iv_school_item, "field 'iv_school_item'", SimpleDraweeView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_teacher = Utils.findRequiredViewAsType(source, R.id.tv_teacher, "field 'tv_teacher'", TextView.class);
    target.tv_playNumber = Utils.findRequiredViewAsType(source, R.id.tv_playNumber, "field 'tv_playNumber'", TextView.class);
    // mRootView must be a LinearLayout in item_school_in, or this cast check fails.
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.mRootView, "field 'mRootView'", LinearLayout.class);
    target.iv_living = Utils.findRequiredViewAsType(source, R.id.iv_living, "field 'iv_living'", ImageView.class);
  }

  @Override
  public void unbind() {
    SchoolActivityInAdapter.ViewHolder target = this.target;
    // A repeated unbind throws here, since target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_school_item = null;
    target.tv_title = null;
    target.tv_teacher = null;
    target.tv_playNumber = null;
    target.mRootView = null;
    target.iv_living = null;
  }
}
