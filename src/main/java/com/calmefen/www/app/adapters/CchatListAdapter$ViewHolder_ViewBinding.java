/*
 * Fills the nine view fields of a CchatListAdapter.ViewHolder from an inflated row and nulls them
 * on unbind. The constructor looks up each view by id and type and fails with an exception when a
 * view is missing or has another type. ButterKnife.bind in the holder's constructor creates this
 * binding.
 */
package com.calmefen.www.app.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;

public class CchatListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CchatListAdapter.ViewHolder target;

  public CchatListAdapter$ViewHolder_ViewBinding(CchatListAdapter.ViewHolder target, View source) {
    this.target = target;

    // The cover, the publisher avatar and the six avatar slots are all SimpleDraweeView, so the
    // adapter can set image URIs on them directly.
    target.chat_bg_img = Utils.findRequiredViewAsType(source, R.id.chat_bg_img, "field 'chat_bg_img'", SimpleDraweeView.class);
    target.chat_name = Utils.findRequiredViewAsType(source, R.id.chat_name, "field 'chat_name'", TextView.class);
    target.chat_master = Utils.findRequiredViewAsType(source, R.id.chat_master, "field 'chat_master'", SimpleDraweeView.class);
    target.img_1 = Utils.findRequiredViewAsType(source, R.id.img_1, "field 'img_1'", SimpleDraweeView.class);
    target.img_2 = Utils.findRequiredViewAsType(source, R.id.img_2, "field 'img_2'", SimpleDraweeView.class);
    target.img_3 = Utils.findRequiredViewAsType(source, R.id.img_3, "field 'img_3'", SimpleDraweeView.class);
    target.img_4 = Utils.findRequiredViewAsType(source, R.id.img_4, "field 'img_4'", SimpleDraweeView.class);
    target.img_5 = Utils.findRequiredViewAsType(source, R.id.img_5, "field 'img_5'", SimpleDraweeView.class);
    target.img_6 = Utils.findRequiredViewAsType(source, R.id.img_6, "field 'img_6'", SimpleDraweeView.class);
  }

  @Override
  public void unbind() {
    CchatListAdapter.ViewHolder target = this.target;
    // Nulling target first makes a repeated unbind throw rather than clear the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chat_bg_img = null;
    target.chat_name = null;
    target.chat_master = null;
    target.img_1 = null;
    target.img_2 = null;
    target.img_3 = null;
    target.img_4 = null;
    target.img_5 = null;
    target.img_6 = null;
  }
}
