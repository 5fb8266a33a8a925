/*
 * Binds the avatar and nickname views of a RecommendUserAdapter.ViewHolder from a row view, and
 * nulls them on unbind. unbind may run only once for each binding.
 */
package com.calmefen.www.app.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;

public class RecommendUserAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RecommendUserAdapter.ViewHolder target;

  public RecommendUserAdapter$ViewHolder_ViewBinding(RecommendUserAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.user_icon = Utils.findRequiredViewAsType(source, R.id.user_icon, "field 'user_icon'", SimpleDraweeView.class);
    target.user_name = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'user_name'", TextView.class);
  }

  @Override
  public void unbind() {
    RecommendUserAdapter.ViewHolder target = this.target;
    // A repeated unbind throws because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.user_icon = null;
    target.user_name = null;
  }
}
