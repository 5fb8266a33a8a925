/*
 * Binds the two views PrimaryClassificationFragment declares: the container that receives the
 * pull-to-refresh list and the recommended-user grid. unbind nulls both fields and throws if the
 * binding was already cleared.
 */
package com.calmefen.www.app.uis.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmefen.www.app.R;

public class PrimaryClassificationFragment_ViewBinding implements Unbinder {
  private PrimaryClassificationFragment target;

  public PrimaryClassificationFragment_ViewBinding(PrimaryClassificationFragment target,
      View source) {
    this.target = target;

    target.mRootGroup = Utils.findRequiredViewAsType(source, R.id.pull_recycler_group, "field 'mRootGroup'", ViewGroup.class);
    target.re_user_grid = Utils.findRequiredViewAsType(source, R.id.re_user_grid, "field 're_user_grid'", GridView.class);
  }

  @Override
  public void unbind() {
    PrimaryClassificationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes any later unbind call throw.
    this.target = null;

    target.mRootGroup = null;
    target.re_user_grid = null;
  }
}
