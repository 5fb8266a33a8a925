/*
 * Binds the four views of a SchoolIndexTeacherAdapter.ViewHolder by id and releases them. Each
 * lookup checks that the view exists and has the field's type, and fails right away otherwise.
 * unbind nulls every field and marks the binding as released, so a second call throws
 * IllegalStateException.
 */
package com.calmefen.www.app.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;

public class SchoolIndexTeacherAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SchoolIndexTeacherAdapter.ViewHolder target;

  public SchoolIndexTeacherAdapter$ViewHolder_ViewBinding(
      SchoolIndexTeacherAdapter.ViewHolder target, View source) {
    this.target = target;

    target.sd_head = Utils.findRequiredViewAsType(source, R.id.sd_head, "field 'sd_head'", SimpleDraweeView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    // mRootView must be a LinearLayout in item_teacher for this cast check to pass.
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.mRootView, "field 'mRootView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SchoolIndexTeacherAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sd_head = null;
    target.tv_name = null;
    target.tv_content = null;
    target.mRootView = null;
  }
}
