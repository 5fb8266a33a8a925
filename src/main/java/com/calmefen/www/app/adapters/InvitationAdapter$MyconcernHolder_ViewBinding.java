/*
 * Binds the views of InvitationAdapter.MyconcernHolder from an inflated row, then releases them.
 * The constructor resolves each id inside source and assigns the typed holder field, and unbind
 * clears the fields and throws if called a second time.
 */
package com.calmefen.www.app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;

public class InvitationAdapter$MyconcernHolder_ViewBinding implements Unbinder {
  private InvitationAdapter.MyconcernHolder target;

  public InvitationAdapter$MyconcernHolder_ViewBinding(InvitationAdapter.MyconcernHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an error naming the quoted field if the id is missing or the view has
    // another type, so the layout and the holder must stay in step.
    target.img_head_icon = Utils.findRequiredViewAsType(source, R.id.img_head_icon, "field 'img_head_icon'", SimpleDraweeView.class);
    target.iv_membericon = Utils.findRequiredViewAsType(source, R.id.iv_membericon, "field 'iv_membericon'", ImageView.class);
    target.tv_nickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tv_nickname'", TextView.class);
    target.img_conern = Utils.findRequiredViewAsType(source, R.id.img_conern, "field 'img_conern'", ImageView.class);
    target.re_follow_item = Utils.findRequiredViewAsType(source, R.id.re_follow_item, "field 're_follow_item'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    InvitationAdapter.MyconcernHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_head_icon = null;
    target.iv_membericon = null;
    target.tv_nickname = null;
    target.img_conern = null;
    target.re_follow_item = null;
  }
}
