/*
 * Wires a PriceListAdapter.ViewHolder to the views of one inflated row and later releases them,
 * following the Butter Knife Unbinder pattern. The constructor fills the holder's seven view
 * fields from the source view, and unbind clears the same seven fields.
 */
package com.calmefen.www.app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;

public class PriceListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PriceListAdapter.ViewHolder target;

  public PriceListAdapter$ViewHolder_ViewBinding(PriceListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has another type, and the
    // quoted field name appears in the message, so a layout that drops or retypes one of these ids
    // fails here.
    target.head_pic_img = Utils.findRequiredViewAsType(source, R.id.head_pic_img, "field 'head_pic_img'", SimpleDraweeView.class);
    target.ranking_text = Utils.findRequiredViewAsType(source, R.id.ranking_text, "field 'ranking_text'", TextView.class);
    target.ranking_img = Utils.findRequiredViewAsType(source, R.id.ranking_img, "field 'ranking_img'", ImageView.class);
    target.nick_name = Utils.findRequiredViewAsType(source, R.id.nick_name, "field 'nick_name'", TextView.class);
    target.authcontent_province = Utils.findRequiredViewAsType(source, R.id.authcontent_province, "field 'authcontent_province'", TextView.class);
    target.view_number = Utils.findRequiredViewAsType(source, R.id.view_number, "field 'view_number'", TextView.class);
    target.vip_icon = Utils.findRequiredViewAsType(source, R.id.vip_icon, "field 'vip_icon'", ImageView.class);
  }

  @Override
  public void unbind() {
    PriceListAdapter.ViewHolder target = this.target;
    // Setting this.target to null before the fields are cleared makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head_pic_img = null;
    target.ranking_text = null;
    target.ranking_img = null;
    target.nick_name = null;
    target.authcontent_province = null;
    target.view_number = null;
    target.vip_icon = null;
  }
}
