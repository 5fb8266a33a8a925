/*
 * Connects a tab holder's title text, underline view and clickable root to their ids in the
 * inflated row, and nulls them again on unbind. The target is held only between construction and
 * the first unbind.
 */
package com.calmefen.www.app.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmefen.www.app.R;

public class PublicClassTwoTitleAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PublicClassTwoTitleAdapter.ViewHolder target;

  public PublicClassTwoTitleAdapter$ViewHolder_ViewBinding(
      PublicClassTwoTitleAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tv_twotitle = Utils.findRequiredViewAsType(source, R.id.tv_twotitle, "field 'tv_twotitle'", TextView.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.mRootView = Utils.findRequiredView(source, R.id.mRootView, "field 'mRootView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PublicClassTwoTitleAdapter.ViewHolder target = this.target;
    // A repeated unbind sees the target already cleared and throws instead of touching the holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_twotitle = null;
    target.line = null;
    target.mRootView = null;
  }
}
