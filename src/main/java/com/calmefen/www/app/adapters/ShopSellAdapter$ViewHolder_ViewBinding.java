/*
 * Wires the fields of ShopSellAdapter.ViewHolder to the views of one goods grid cell and releases
 * them on unbind. Plain View fields use findRequiredView and typed ones use
 * findRequiredViewAsType. Both throw IllegalStateException when the layout lacks the id, and the
 * typed form also throws when the view has another class. unbind nulls the target first, so
 * calling it twice throws.
 */
package com.calmefen.www.app.adapters;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;

public class ShopSellAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShopSellAdapter.ViewHolder target;

  public ShopSellAdapter$ViewHolder_ViewBinding(ShopSellAdapter.ViewHolder target, View source) {
    this.target = target;

    // rootView is the click target for the whole cell. It is also the parent in which the adapter
    // later searches for cb_select when it toggles the checkbox.
    target.mRootView = Utils.findRequiredView(source, R.id.rootView, "field 'mRootView'");
    target.mPromotionView = Utils.findRequiredView(source, R.id.iv_promotion, "field 'mPromotionView'");
    target.mPromotionText = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'mPromotionText'", TextView.class);
    target.mCouponView = Utils.findRequiredView(source, R.id.iv_quan, "field 'mCouponView'");
    target.mIvImage = Utils.findRequiredViewAsType(source, R.id.mIvImage, "field 'mIvImage'", SimpleDraweeView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.mTvPrice, "field 'mTvPrice'", TextView.class);
    target.mCbSelect = Utils.findRequiredViewAsType(source, R.id.cb_select, "field 'mCbSelect'", CheckBox.class);
    // From here down come five action areas. The adapter shows ll_self and tv_remove and attaches
    // their handlers according to its mode, while ll_2sale always gets a click handler.
    target.selfView = Utils.findRequiredView(source, R.id.ll_self, "field 'selfView'");
    target.toSale = Utils.findRequiredView(source, R.id.ll_2sale, "field 'toSale'");
    target.removeView = Utils.findRequiredView(source, R.id.tv_remove, "field 'removeView'");
    target.topView = Utils.findRequiredView(source, R.id.ll_set_top, "field 'topView'");
    target.editView = Utils.findRequiredView(source, R.id.tv_edit, "field 'editView'");
  }

  @Override
  public void unbind() {
    ShopSellAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootView = null;
    target.mPromotionView = null;
    target.mPromotionText = null;
    target.mCouponView = null;
    target.mIvImage = null;
    target.mTvTitle = null;
    target.mTvPrice = null;
    target.mCbSelect = null;
    target.selfView = null;
    target.toSale = null;
    target.removeView = null;
    target.topView = null;
    target.editView = null;
  }
}
