/*
 * Connects PayActivity's annotated view fields to views found under the given root, and routes
 * clicks on five views to PayActivity.onClick. The constructor looks each view up by id, casting
 * where the field has a narrower type; the quoted text names the field or method for the lookup's
 * error message. unbind clears the fields, removes the listeners and detaches the target. A second
 * unbind throws.
 */
package com.calmefen.www.app.uis.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmefen.www.app.R;

public class PayActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind, which is how a repeated unbind is detected.
   */
  private PayActivity target;

  /**
   * Each clickable view is held here so unbind can remove its listener after the activity's fields
   * are cleared.
   */
  private View viewWeixinContainer;

  private View viewRewardAmountPay;

  private View viewCouponsContainer;

  private View viewTitleBarLeft;

  private View viewBalanceContainer;

  /**
   * Each view is looked up by id under source, and the quoted text describes the binding. The
   * weixin container, pay button and coupon container serve both a field and a click handler.
   */
  public PayActivity_ViewBinding(PayActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleView'", TextView.class);
    target.mTvPayTitle = Utils.findRequiredViewAsType(source, R.id.mTvPayTitle, "field 'mTvPayTitle'", TextView.class);
    target.mTvPayDesc = Utils.findRequiredViewAsType(source, R.id.mTvPayDesc, "field 'mTvPayDesc'", TextView.class);
    target.mRewardAmountView = Utils.findRequiredViewAsType(source, R.id.mTvPayMoney, "field 'mRewardAmountView'", TextView.class);
    target.mBalanceImageView = Utils.findRequiredViewAsType(source, R.id.mIvbalanceSelector, "field 'mBalanceImageView'", ImageView.class);
    target.mOtherPayView = Utils.findRequiredViewAsType(source, R.id.mTvWxNeedPayCount, "field 'mOtherPayView'", TextView.class);
    target.mWeixinImageView = Utils.findRequiredViewAsType(source, R.id.mIvWxSelect, "field 'mWeixinImageView'", ImageView.class);
    // A single lookup serves both the field and the click listener for this container.
    view = Utils.findRequiredView(source, R.id.ll_weixin_container, "field 'llWeixinContainer' and method 'onClick'");
    target.llWeixinContainer = Utils.castView(view, R.id.ll_weixin_container, "field 'llWeixinContainer'", LinearLayout.class);
    viewWeixinContainer = view;
    // A debouncing listener suppresses a second click that follows too quickly, then forwards the
    // click to the activity's shared onClick switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.reward_amount_pay, "field 'rewardAmountPay' and method 'onClick'");
    target.rewardAmountPay = Utils.castView(view, R.id.reward_amount_pay, "field 'rewardAmountPay'", Button.class);
    viewRewardAmountPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mBalanceView = Utils.findRequiredViewAsType(source, R.id.tv_count_balance_pay, "field 'mBalanceView'", TextView.class);
    target.mTvCouponMoney = Utils.findRequiredViewAsType(source, R.id.tv_count_coupon, "field 'mTvCouponMoney'", TextView.class);
    target.mTvTotalCoupons = Utils.findRequiredViewAsType(source, R.id.mTvTotalCoupons, "field 'mTvTotalCoupons'", TextView.class);
    target.mTvSelectCoupons = Utils.findRequiredViewAsType(source, R.id.mTvSelectCoupons, "field 'mTvSelectCoupons'", TextView.class);
    target.mWxPayView = Utils.findRequiredViewAsType(source, R.id.tv_count_wx, "field 'mWxPayView'", TextView.class);
    target.mTvCoupons = Utils.findRequiredViewAsType(source, R.id.mTvCoupons, "field 'mTvCoupons'", TextView.class);
    // The coupon container is kept as a plain View, so no cast is needed.
    view = Utils.findRequiredView(source, R.id.ll_coupons_container, "field 'CouponsView' and method 'onClick'");
    target.CouponsView = view;
    viewCouponsContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The back button and the balance container only get listeners; the activity keeps no field
    // for them.
    view = Utils.findRequiredView(source, R.id.ib_title_bar_left, "method 'onClick'");
    viewTitleBarLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_balance_container, "method 'onClick'");
    viewBalanceContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * The target is detached first, then the fields are cleared and each listener is removed.
   */
  @Override
  public void unbind() {
    PayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mTvPayTitle = null;
    target.mTvPayDesc = null;
    target.mRewardAmountView = null;
    target.mBalanceImageView = null;
    target.mOtherPayView = null;
    target.mWeixinImageView = null;
    target.llWeixinContainer = null;
    target.rewardAmountPay = null;
    target.mBalanceView = null;
    target.mTvCouponMoney = null;
    target.mTvTotalCoupons = null;
    target.mTvSelectCoupons = null;
    target.mWxPayView = null;
    target.mTvCoupons = null;
    target.CouponsView = null;

    viewWeixinContainer.setOnClickListener(null);
    viewWeixinContainer = null;
    viewRewardAmountPay.setOnClickListener(null);
    viewRewardAmountPay = null;
    viewCouponsContainer.setOnClickListener(null);
    viewCouponsContainer = null;
    viewTitleBarLeft.setOnClickListener(null);
    viewTitleBarLeft = null;
    viewBalanceContainer.setOnClickListener(null);
    viewBalanceContainer = null;
  }
}
