/*
 * Binds NewIndexFragment to its layout by finding the required mRootView container by id. unbind
 * nulls that field and the target, and throws if it is called again.
 */
package com.calmefen.www.app.uis.fragment;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmefen.www.app.R;

public class NewIndexFragment_ViewBinding implements Unbinder {
  private NewIndexFragment target;

  public NewIndexFragment_ViewBinding(NewIndexFragment target, View source) {
    this.target = target;

    target.mRootView = Utils.findRequiredViewAsType(source, R.id.mRootView, "field 'mRootView'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    NewIndexFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootView = null;
  }
}
