/*
 * Connects the container and the horizontal tag list of WorkListItemFragment to the views ll_group
 * and horizon_view in source, checking their types. unbind sets both back to null. That fragment's
 * refresh view and list are built in code and are not handled here.
 */
package com.calmefen.www.app.uis.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmefen.www.app.R;

public class WorkListItemFragment_ViewBinding implements Unbinder {
  private WorkListItemFragment target;

  public WorkListItemFragment_ViewBinding(WorkListItemFragment target, View source) {
    this.target = target;

    target.mRootGroup = Utils.findRequiredViewAsType(source, R.id.ll_group, "field 'mRootGroup'", LinearLayout.class);
    target.mHorizonView = Utils.findRequiredViewAsType(source, R.id.horizon_view, "field 'mHorizonView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    WorkListItemFragment target = this.target;
    // Because target is cleared first, the binding works once, and a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootGroup = null;
    target.mHorizonView = null;
  }
}
