/*
 * Binds and unbinds the views of one contact-invite row holder. The constructor finds five views
 * by id in the inflated row and stores them on the holder's fields, and unbind clears them again.
 */
package com.calmefen.www.app.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;

public class ContactInviteAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ContactInviteAdapter.ViewHolder target;

  public ContactInviteAdapter$ViewHolder_ViewBinding(ContactInviteAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.mIvHead, "field 'mIvHead'", SimpleDraweeView.class);
    target.mTvNoHead = Utils.findRequiredViewAsType(source, R.id.mTvNoHead, "field 'mTvNoHead'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.mTvName, "field 'mTvName'", TextView.class);
    target.mTvPhoneName = Utils.findRequiredViewAsType(source, R.id.mTvPhoneName, "field 'mTvPhoneName'", TextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.mTvStatus, "field 'mTvStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    ContactInviteAdapter.ViewHolder target = this.target;
    // Only one unbind is allowed per binding. The first call nulls target before clearing the
    // fields, so a second call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvHead = null;
    target.mTvNoHead = null;
    target.mTvName = null;
    target.mTvPhoneName = null;
    target.mTvStatus = null;
  }
}
