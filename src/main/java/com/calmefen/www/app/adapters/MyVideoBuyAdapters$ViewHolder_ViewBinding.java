/*
 * Connects the holder of MyVideoBuyAdapters to its row views. The constructor fetches five
 * required views from the row and unbind clears them.
 */
package com.calmefen.www.app.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;

public class MyVideoBuyAdapters$ViewHolder_ViewBinding implements Unbinder {
  private MyVideoBuyAdapters.ViewHolder target;

  public MyVideoBuyAdapters$ViewHolder_ViewBinding(MyVideoBuyAdapters.ViewHolder target,
      View source) {
    this.target = target;

    // The field iv_classHead is filled from the id iv_school_item, so the field name and the
    // layout id differ here.
    target.iv_classHead = Utils.findRequiredViewAsType(source, R.id.iv_school_item, "field 'iv_classHead'", SimpleDraweeView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_teacher = Utils.findRequiredViewAsType(source, R.id.tv_teacher, "field 'tv_teacher'", TextView.class);
    target.tv_playNumber = Utils.findRequiredViewAsType(source, R.id.tv_playNumber, "field 'tv_playNumber'", TextView.class);
    // mRootView is taken as a plain View with no class check and serves as the tap target for the
    // whole row.
    target.mRootView = Utils.findRequiredView(source, R.id.mRootView, "field 'mRootView'");
  }

  @Override
  public void unbind() {
    MyVideoBuyAdapters.ViewHolder target = this.target;
    // Clearing target first makes any repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_classHead = null;
    target.tv_title = null;
    target.tv_teacher = null;
    target.tv_playNumber = null;
    target.mRootView = null;
  }
}
