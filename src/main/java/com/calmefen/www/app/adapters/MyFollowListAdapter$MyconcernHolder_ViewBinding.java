/*
 * Finds the avatar, member icon, nickname, follow button and row container of a followed-user row
 * and stores them in a MyFollowListAdapter.MyconcernHolder. The constructor does every lookup up
 * front, so a missing or wrongly typed view fails as soon as the row is created. Unbind nulls the
 * five fields and the target, and throws if it was already called.
 */
package com.calmefen.www.app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;

public class MyFollowListAdapter$MyconcernHolder_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind; the second-call check tests that null.
   */
  private MyFollowListAdapter.MyconcernHolder target;

  @UiThread
  public MyFollowListAdapter$MyconcernHolder_ViewBinding(MyFollowListAdapter.MyconcernHolder target,
      View source) {
    this.target = target;

    // The avatar must be a SimpleDraweeView because the adapter sets an image URI on it.
    target.img_head_icon = Utils.findRequiredViewAsType(source, R.id.img_head_icon, "field 'img_head_icon'", SimpleDraweeView.class);
    target.iv_membericon = Utils.findRequiredViewAsType(source, R.id.iv_membericon, "field 'iv_membericon'", ImageView.class);
    target.tv_nickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tv_nickname'", TextView.class);
    target.img_conern = Utils.findRequiredViewAsType(source, R.id.img_conern, "field 'img_conern'", ImageView.class);
    // The row container that the adapter uses as the tap target for opening a user's page.
    target.re_follow_item = Utils.findRequiredViewAsType(source, R.id.re_follow_item, "field 're_follow_item'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFollowListAdapter.MyconcernHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_head_icon = null;
    target.iv_membericon = null;
    target.tv_nickname = null;
    target.img_conern = null;
    target.re_follow_item = null;
  }
}
