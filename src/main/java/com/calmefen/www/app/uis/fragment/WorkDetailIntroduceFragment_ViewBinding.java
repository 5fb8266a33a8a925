/*
 * Connects the text view and the no-data view of WorkDetailIntroduceFragment to the views with ids
 * mTv and mIvNoDataView in source. unbind clears them, and calling unbind a second time throws
 * IllegalStateException.
 */
package com.calmefen.www.app.uis.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmefen.www.app.R;

public class WorkDetailIntroduceFragment_ViewBinding implements Unbinder {
  private WorkDetailIntroduceFragment target;

  public WorkDetailIntroduceFragment_ViewBinding(WorkDetailIntroduceFragment target, View source) {
    this.target = target;

    // Both lookups are required, so if an id is missing from source the constructor throws instead
    // of leaving the field null.
    target.mTv = Utils.findRequiredViewAsType(source, R.id.mTv, "field 'mTv'", TextView.class);
    target.mIvNoDataView = Utils.findRequiredView(source, R.id.mIvNoDataView, "field 'mIvNoDataView'");
  }

  @Override
  public void unbind() {
    WorkDetailIntroduceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTv = null;
    target.mIvNoDataView = null;
  }
}
