/*
 * Binding for MajorTopSelectAdapter$ViewHolder that looks up the required tv_twotitle view in the
 * source view, failing if it is missing or is not a TextView.
 */
package com.calmefen.www.app.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmefen.www.app.R;

public class MajorTopSelectAdapter$ViewHolder_ViewBinding implements Unbinder {
  public MajorTopSelectAdapter$ViewHolder_ViewBinding(MajorTopSelectAdapter$ViewHolder target,
      View source) {
    TextView titleView = Utils.findRequiredViewAsType(source, R.id.tv_twotitle, "field 'tv_twotitle'", TextView.class);
    throw null;
  }

  @Override
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
