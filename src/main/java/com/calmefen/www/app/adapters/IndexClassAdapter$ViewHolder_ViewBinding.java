/*
 * Implements Unbinder for the IndexClassAdapter view holder. The constructor resolves the required
 * mTvTitle TextView from the source view by its resource id.
 */
package com.calmefen.www.app.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmefen.www.app.R;

public class IndexClassAdapter$ViewHolder_ViewBinding implements Unbinder {
  public IndexClassAdapter$ViewHolder_ViewBinding(IndexClassAdapter$ViewHolder target,
      View source) {
    // The lookup fails with an exception naming the field if the id is missing or the view is not
    // a TextView.
    TextView title = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    throw null;
  }

  @Override
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
