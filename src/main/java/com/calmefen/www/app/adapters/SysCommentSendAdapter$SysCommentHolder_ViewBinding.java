/*
 * View binding for SysCommentSendAdapter's row holder. The constructor finds six required child
 * views in the inflated row by id and stores them in the holder's fields, and unbind clears those
 * fields. findRequiredViewAsType throws IllegalStateException when an id is absent or the view has
 * another class, so the item_comment_all layout the adapter inflates must contain all six views.
 */
package com.calmefen.www.app.adapters;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;

public class SysCommentSendAdapter$SysCommentHolder_ViewBinding implements Unbinder {
  private SysCommentSendAdapter.SysCommentHolder target;

  public SysCommentSendAdapter$SysCommentHolder_ViewBinding(
      SysCommentSendAdapter.SysCommentHolder target, View source) {
    this.target = target;

    target.civ_head_pic = Utils.findRequiredViewAsType(source, R.id.civ_head_pic, "field 'civ_head_pic'", SimpleDraweeView.class);
    target.writing_img = Utils.findRequiredViewAsType(source, R.id.writing_img, "field 'writing_img'", SimpleDraweeView.class);
    target.tv_nickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tv_nickname'", TextView.class);
    target.tv_creat_time = Utils.findRequiredViewAsType(source, R.id.tv_creat_time, "field 'tv_creat_time'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.re_item = Utils.findRequiredViewAsType(source, R.id.re_item, "field 're_item'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SysCommentSendAdapter.SysCommentHolder target = this.target;
    // The first unbind nulls the target, so any later call on the same binding ends here and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target reference before clearing its fields means this binding no longer holds
    // the holder once unbind finishes.
    this.target = null;

    target.civ_head_pic = null;
    target.writing_img = null;
    target.tv_nickname = null;
    target.tv_creat_time = null;
    target.tv_content = null;
    target.re_item = null;
  }
}
