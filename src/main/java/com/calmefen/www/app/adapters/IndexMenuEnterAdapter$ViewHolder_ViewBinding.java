/*
 * Unbinder for the menu-entry holder: the constructor looks up the title TextView by id in the
 * source view, and unbind throws IllegalStateException on every call.
 */
package com.calmefen.www.app.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmefen.www.app.R;

public class IndexMenuEnterAdapter$ViewHolder_ViewBinding implements Unbinder {

  public IndexMenuEnterAdapter$ViewHolder_ViewBinding(IndexMenuEnterAdapter$ViewHolder target,
      View source) {
    TextView titleView = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    throw null;
  }

  @Override
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
