/*
 * Connects the mRootGroup field of WorthRankingFragment to the view with id view_group in source,
 * which must exist and be a ViewGroup. unbind sets the field back to null, and a second unbind
 * throws IllegalStateException.
 */
package com.calmefen.www.app.uis.fragment;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmefen.www.app.R;

public class WorthRankingFragment_ViewBinding implements Unbinder {
  private WorthRankingFragment target;

  public WorthRankingFragment_ViewBinding(WorthRankingFragment target, View source) {
    this.target = target;

    target.mRootGroup = Utils.findRequiredViewAsType(source, R.id.view_group, "field 'mRootGroup'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    WorthRankingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootGroup = null;
  }
}
