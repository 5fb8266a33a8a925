/*
 * Binds the tab holder's name text, indicator line, root view and tab container to views found by
 * id, and nulls them on unbind so the holder drops its view references.
 */
package com.calmefen.www.app.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmefen.www.app.R;

public class IndexIndiactorAdapter$ViewHolder_ViewBinding implements Unbinder {
  private IndexIndiactorAdapter.ViewHolder target;

  public IndexIndiactorAdapter$ViewHolder_ViewBinding(IndexIndiactorAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mTvName = Utils.findRequiredViewAsType(source, R.id.mTvName, "field 'mTvName'", TextView.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.mRootView = Utils.findRequiredView(source, R.id.mRootView, "field 'mRootView'");
    target.mTabLL = Utils.findRequiredView(source, R.id.tab_ll, "field 'mTabLL'");
  }

  @Override
  public void unbind() {
    IndexIndiactorAdapter.ViewHolder target = this.target;
    // Unbind works once; a second call sees a null target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.line = null;
    target.mRootView = null;
    target.mTabLL = null;
  }
}
