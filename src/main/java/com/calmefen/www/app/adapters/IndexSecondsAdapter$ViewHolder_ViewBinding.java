/*
 * Binds the category holder's label TextView and root view to views found by id, and nulls both on
 * unbind.
 */
package com.calmefen.www.app.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmefen.www.app.R;

public class IndexSecondsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private IndexSecondsAdapter.ViewHolder target;

  public IndexSecondsAdapter$ViewHolder_ViewBinding(IndexSecondsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'textView'", TextView.class);
    target.rootView = Utils.findRequiredView(source, R.id.rootView, "field 'rootView'");
  }

  @Override
  public void unbind() {
    IndexSecondsAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so release happens once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.rootView = null;
  }
}
