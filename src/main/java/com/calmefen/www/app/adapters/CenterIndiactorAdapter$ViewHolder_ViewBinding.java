/*
 * Fills the four view fields of a CenterIndiactorAdapter.ViewHolder from an inflated item and
 * nulls them on unbind. Only mTvName is checked against a type; the other three are looked up as
 * plain View, and mTabLL comes from the id tab_ll.
 */
package com.calmefen.www.app.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmefen.www.app.R;

public class CenterIndiactorAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CenterIndiactorAdapter.ViewHolder target;

  public CenterIndiactorAdapter$ViewHolder_ViewBinding(CenterIndiactorAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mTvName = Utils.findRequiredViewAsType(source, R.id.mTvName, "field 'mTvName'", TextView.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.mRootView = Utils.findRequiredView(source, R.id.mRootView, "field 'mRootView'");
    target.mTabLL = Utils.findRequiredView(source, R.id.tab_ll, "field 'mTabLL'");
  }

  @Override
  public void unbind() {
    CenterIndiactorAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.line = null;
    target.mRootView = null;
    target.mTabLL = null;
  }
}
