/*
 * Sets and clears the fragment's mRootGroup: the constructor finds R.id.ll_group in the source
 * view as a required LinearLayout, and unbind nulls the field once, throwing if it is called
 * again.
 */
package com.calmefen.www.app.uis.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmefen.www.app.R;

public class ShopDynamicFragment_ViewBinding implements Unbinder {
  private ShopDynamicFragment target;

  public ShopDynamicFragment_ViewBinding(ShopDynamicFragment target, View source) {
    this.target = target;

    target.mRootGroup = Utils.findRequiredViewAsType(source, R.id.ll_group, "field 'mRootGroup'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShopDynamicFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootGroup = null;
  }
}
