/*
 * Connects the log row holder of MyVgoodsLogsAdapter to its views. The constructor fetches seven
 * required views by id from the row: three text fields, three image views backed by a drawee, and
 * one plain ImageView. unbind clears them. A row missing any id fails when the holder is built.
 */
package com.calmefen.www.app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;

public class MyVgoodsLogsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyVgoodsLogsAdapter.ViewHolder target;

  public MyVgoodsLogsAdapter$ViewHolder_ViewBinding(MyVgoodsLogsAdapter.ViewHolder target,
      View source) {
    // Assignment order does not matter, because each lookup depends only on source and its own id.
    this.target = target;

    target.bill_nickname = Utils.findRequiredViewAsType(source, R.id.bill_nickname, "field 'bill_nickname'", TextView.class);
    target.bill_time = Utils.findRequiredViewAsType(source, R.id.bill_time, "field 'bill_time'", TextView.class);
    target.bill_vgoodsname = Utils.findRequiredViewAsType(source, R.id.bill_vgoodsname, "field 'bill_vgoodsname'", TextView.class);
    target.head_icon = Utils.findRequiredViewAsType(source, R.id.head_icon, "field 'head_icon'", SimpleDraweeView.class);
    target.vgoods_img = Utils.findRequiredViewAsType(source, R.id.vgoods_img, "field 'vgoods_img'", SimpleDraweeView.class);
    target.object_url = Utils.findRequiredViewAsType(source, R.id.object_url, "field 'object_url'", SimpleDraweeView.class);
    // vip_icon is requested as ImageView, so its layout element must be an ImageView or a subclass
    // of it.
    target.vip_icon = Utils.findRequiredViewAsType(source, R.id.vip_icon, "field 'vip_icon'", ImageView.class);
  }

  @Override
  public void unbind() {
    MyVgoodsLogsAdapter.ViewHolder target = this.target;
    // A second unbind throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bill_nickname = null;
    target.bill_time = null;
    target.bill_vgoodsname = null;
    target.head_icon = null;
    target.vgoods_img = null;
    target.object_url = null;
    target.vip_icon = null;
  }
}
