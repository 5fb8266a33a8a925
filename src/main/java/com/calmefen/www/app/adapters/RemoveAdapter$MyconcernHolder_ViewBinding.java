/*
 * Looks up the avatar, member badge, nickname, selection icon and follow container of a
 * RemoveAdapter.MyconcernHolder in a row view, and nulls them on unbind. A binding can be unbound
 * only once.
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

public class RemoveAdapter$MyconcernHolder_ViewBinding implements Unbinder {
  private RemoveAdapter.MyconcernHolder target;

  public RemoveAdapter$MyconcernHolder_ViewBinding(RemoveAdapter.MyconcernHolder target,
      View source) {
    this.target = target;

    target.img_head_icon = Utils.findRequiredViewAsType(source, R.id.img_head_icon, "field 'img_head_icon'", SimpleDraweeView.class);
    target.iv_membericon = Utils.findRequiredViewAsType(source, R.id.iv_membericon, "field 'iv_membericon'", ImageView.class);
    target.tv_nickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tv_nickname'", TextView.class);
    target.img_conern = Utils.findRequiredViewAsType(source, R.id.img_conern, "field 'img_conern'", ImageView.class);
    // The follow container is bound as a RelativeLayout. The adapter uses it for visibility, for
    // the position tag and as the click target.
    target.re_follow_item = Utils.findRequiredViewAsType(source, R.id.re_follow_item, "field 're_follow_item'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    RemoveAdapter.MyconcernHolder target = this.target;
    // Throws if unbind has already cleared this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_head_icon = null;
    target.iv_membericon = null;
    target.tv_nickname = null;
    target.img_conern = null;
    target.re_follow_item = null;
  }
}
