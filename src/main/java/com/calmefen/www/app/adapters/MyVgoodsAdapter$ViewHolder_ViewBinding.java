/*
 * Connects the goods row holder of MyVgoodsAdapter to its views. The constructor finds six
 * required views by id in the row and assigns them to the holder, and unbind clears them.
 */
package com.calmefen.www.app.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;

public class MyVgoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyVgoodsAdapter.ViewHolder target;

  /**
   * Each lookup throws at construction if its id is missing from source or the view has the wrong
   * class, so the goods row layout must contain all six ids.
   */
  public MyVgoodsAdapter$ViewHolder_ViewBinding(MyVgoodsAdapter.ViewHolder target, View source) {
    this.target = target;

    target.vgoods_free_coin = Utils.findRequiredViewAsType(source, R.id.vgoods_free_coin, "field 'vgoods_free_coin'", TextView.class);
    target.vgoods_name = Utils.findRequiredViewAsType(source, R.id.vgoods_name, "field 'vgoods_name'", TextView.class);
    target.vgoods_count = Utils.findRequiredViewAsType(source, R.id.vgoods_count, "field 'vgoods_count'", TextView.class);
    target.vgoods_exchange = Utils.findRequiredViewAsType(source, R.id.vgoods_exchange, "field 'vgoods_exchange'", TextView.class);
    target.vgoods_icon = Utils.findRequiredViewAsType(source, R.id.vgoods_icon, "field 'vgoods_icon'", SimpleDraweeView.class);
    target.tv_past = Utils.findRequiredViewAsType(source, R.id.tv_past, "field 'tv_past'", TextView.class);
  }

  @Override
  public void unbind() {
    MyVgoodsAdapter.ViewHolder target = this.target;
    // After the first unbind, target is null, so any later call throws with this message.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vgoods_free_coin = null;
    target.vgoods_name = null;
    target.vgoods_count = null;
    target.vgoods_exchange = null;
    target.vgoods_icon = null;
    target.tv_past = null;
  }
}
