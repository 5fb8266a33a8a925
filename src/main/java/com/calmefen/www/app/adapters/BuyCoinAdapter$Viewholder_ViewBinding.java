/*
 * Fills the view fields of a BuyCoinAdapter.Viewholder from an inflated row and clears them again
 * on unbind. ButterKnife.bind in the holder's constructor creates this binding. Its constructor
 * looks up each of the five views by id and expected type, and throws when a view is missing or
 * has another type.
 */
package com.calmefen.www.app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmefen.www.app.R;

public class BuyCoinAdapter$Viewholder_ViewBinding implements Unbinder {
  private BuyCoinAdapter.Viewholder target;

  public BuyCoinAdapter$Viewholder_ViewBinding(BuyCoinAdapter.Viewholder target, View source) {
    this.target = target;

    target.bg_img = Utils.findRequiredViewAsType(source, R.id.bg_img, "field 'bg_img'", ImageView.class);
    target.coin_text = Utils.findRequiredViewAsType(source, R.id.coin_text, "field 'coin_text'", TextView.class);
    target.money_text = Utils.findRequiredViewAsType(source, R.id.money_text, "field 'money_text'", TextView.class);
    target.s_text = Utils.findRequiredViewAsType(source, R.id.s_text, "field 's_text'", TextView.class);
    target.item_re = Utils.findRequiredViewAsType(source, R.id.item_re, "field 'item_re'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    BuyCoinAdapter.Viewholder target = this.target;
    // The target reference is cleared before the fields, so a second unbind finds null and throws
    // instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bg_img = null;
    target.coin_text = null;
    target.money_text = null;
    target.s_text = null;
    target.item_re = null;
  }
}
