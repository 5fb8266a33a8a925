/*
 * Looks up the five views of a grid cell holder, stores them on it, and clears them on unbind. The
 * image field is filled from the iv_school_item id, not an id matching its own name, and must be a
 * SimpleDraweeView. The text fields must be TextViews, while the root is taken as a plain View.
 */
package com.calmefen.www.app.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;

public class PublicClassRecommendAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PublicClassRecommendAdapter.ViewHolder target;

  public PublicClassRecommendAdapter$ViewHolder_ViewBinding(
      PublicClassRecommendAdapter.ViewHolder target, View source) {
    this.target = target;

    target.iv_classHead = Utils.findRequiredViewAsType(source, R.id.iv_school_item, "field 'iv_classHead'", SimpleDraweeView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_teacher = Utils.findRequiredViewAsType(source, R.id.tv_teacher, "field 'tv_teacher'", TextView.class);
    target.tv_playNumber = Utils.findRequiredViewAsType(source, R.id.tv_playNumber, "field 'tv_playNumber'", TextView.class);
    target.mRootView = Utils.findRequiredView(source, R.id.mRootView, "field 'mRootView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PublicClassRecommendAdapter.ViewHolder target = this.target;
    // The holder reference is dropped before the fields are cleared, so this check makes every
    // call after the first fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_classHead = null;
    target.tv_title = null;
    target.tv_teacher = null;
    target.tv_playNumber = null;
    target.mRootView = null;
  }
}
