/*
 * Binds the avatar and name views of a MoreInviteAdapter row into its ViewHolder and releases
 * them. The constructor looks up both views by id in the row view. unbind nulls them and throws
 * IllegalStateException if the bindings were already cleared.
 */
package com.calmefen.www.app.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;

public class MoreInviteAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MoreInviteAdapter.ViewHolder target;

  public MoreInviteAdapter$ViewHolder_ViewBinding(MoreInviteAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.mIvHead, "field 'mIvHead'", SimpleDraweeView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.mTvName, "field 'mTvName'", TextView.class);
  }

  @Override
  public void unbind() {
    MoreInviteAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvHead = null;
    target.mTvName = null;
  }
}
