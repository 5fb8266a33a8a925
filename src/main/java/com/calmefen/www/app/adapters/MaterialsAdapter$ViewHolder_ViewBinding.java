/*
 * Binds the mTv TextView of a MaterialsAdapter.ViewHolder from the source view and nulls it in
 * unbind(), which throws if the binding was already cleared.
 */
package com.calmefen.www.app.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmefen.www.app.R;

public class MaterialsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MaterialsAdapter.ViewHolder target;

  public MaterialsAdapter$ViewHolder_ViewBinding(MaterialsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the layout has no mTv view or that view is not a TextView.
    target.mTv = Utils.findRequiredViewAsType(source, R.id.mTv, "field 'mTv'", TextView.class);
  }

  @Override
  public void unbind() {
    MaterialsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTv = null;
  }
}
