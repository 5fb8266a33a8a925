/*
 * Binds the single message TextView of a LivingMessageAdapter.ViewHolder from the source view, and
 * clears it again in unbind(), which throws if it is called a second time.
 */
package com.calmefen.www.app.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmefen.www.app.R;

public class LivingMessageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LivingMessageAdapter.ViewHolder target;

  public LivingMessageAdapter$ViewHolder_ViewBinding(LivingMessageAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the layout has no tv_living_message view or that view is not a TextView.
    target.tv_living_message = Utils.findRequiredViewAsType(source, R.id.tv_living_message, "field 'tv_living_message'", TextView.class);
  }

  @Override
  public void unbind() {
    LivingMessageAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_living_message = null;
  }
}
