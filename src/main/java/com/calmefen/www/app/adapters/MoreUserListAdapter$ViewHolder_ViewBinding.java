/*
 * Connects the four views of a user search-result row to MoreUserListAdapter.ViewHolder and
 * disconnects them. The constructor finds the avatar, nickname, description and root layout by id
 * in the row view. unbind nulls the four fields, and a call after they were cleared throws
 * IllegalStateException.
 */
package com.calmefen.www.app.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;

public class MoreUserListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MoreUserListAdapter.ViewHolder target;

  public MoreUserListAdapter$ViewHolder_ViewBinding(MoreUserListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each view must exist under its id with the declared type, or findRequiredViewAsType fails
    // while the row is being built.
    target.user_url = Utils.findRequiredViewAsType(source, R.id.user_url, "field 'user_url'", SimpleDraweeView.class);
    target.tv_nickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tv_nickname'", TextView.class);
    target.user_type = Utils.findRequiredViewAsType(source, R.id.user_type, "field 'user_type'", TextView.class);
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.mRootView, "field 'mRootView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MoreUserListAdapter.ViewHolder target = this.target;
    // The target field doubles as the bound flag, so only the first unbind gets past this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.user_url = null;
    target.tv_nickname = null;
    target.user_type = null;
    target.mRootView = null;
  }
}
