/*
 * Connects GoodCreateOrderActivity's annotated fields and click handler to its inflated layout in
 * the ButterKnife way. The constructor looks up each required view in source and assigns it to the
 * matching field. It then registers a debouncing listener on six clickable views that forwards to
 * target.onClick, keeping those views so unbind can later detach the listeners. unbind reverses
 * both steps and may succeed only once per binding.
 */
package com.calmefen.www.app.uis.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;

public class GoodCreateOrderActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private GoodCreateOrderActivity target;

  /**
   * Kept only so unbind can remove the listener attached in the constructor, as with the other
   * view fields below.
   */
  private View viewTitleBarLeft;

  private View viewSelectPlace;

  private View viewSub;

  private View viewAdd;

  private View viewCancel;

  private View viewPay;

  /**
   * findRequiredView and findRequiredViewAsType throw if the id is absent from source or the view
   * has the wrong type; the quoted text names the field or method in that error.
   */
  public GoodCreateOrderActivity_ViewBinding(final GoodCreateOrderActivity target, View source) {
    this.target = target;

    // Reused for each clickable view in turn, while the per-view fields hold the lasting
    // references.
    View view;
    target.mTvitleView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvitleView'", TextView.class);
    target.mHavaAddressView = Utils.findRequiredView(source, R.id.ll_have_address, "field 'mHavaAddressView'");
    target.mNoAddressView = Utils.findRequiredView(source, R.id.ll_no_address, "field 'mNoAddressView'");
    target.mTvReceiveName = Utils.findRequiredViewAsType(source, R.id.tv_receive_name, "field 'mTvReceiveName'", TextView.class);
    target.mTvReceivePhone = Utils.findRequiredViewAsType(source, R.id.tv_receive_phone, "field 'mTvReceivePhone'", TextView.class);
    target.mTvReceiveAddress = Utils.findRequiredViewAsType(source, R.id.tv_receive_address, "field 'mTvReceiveAddress'", TextView.class);
    target.mIvAuthPic = Utils.findRequiredViewAsType(source, R.id.mIvAuthPic, "field 'mIvAuthPic'", SimpleDraweeView.class);
    target.mTvAuthNick = Utils.findRequiredViewAsType(source, R.id.mTvAuthNick, "field 'mTvAuthNick'", TextView.class);
    target.mIvAuthVip = Utils.findRequiredViewAsType(source, R.id.mIvAuthVip, "field 'mIvAuthVip'", ImageView.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.ivCover, "field 'ivCover'", SimpleDraweeView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.mWorkName, "field 'tvTitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.mTvPriceCount, "field 'tvPrice'", TextView.class);
    target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'tvDescribe'", TextView.class);
    target.mEdRemark = Utils.findRequiredViewAsType(source, R.id.edRemark, "field 'mEdRemark'", EditText.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    // Every listener passes the clicked view along, so onClick tells the buttons apart by id.
    view = Utils.findRequiredView(source, R.id.ib_title_bar_left, "method 'onClick'");
    viewTitleBarLeft = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks, so a quick double tap does not
    // run onClick twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select_place, "method 'onClick'");
    viewSelectPlace = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sub, "method 'onClick'");
    viewSub = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add, "method 'onClick'");
    viewAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPay, "method 'onClick'");
    viewPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCancle, "method 'onClick'");
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    GoodCreateOrderActivity target = this.target;
    // A second call throws instead of silently succeeding, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its view references once it is unbound.
    target.mTvitleView = null;
    target.mHavaAddressView = null;
    target.mNoAddressView = null;
    target.mTvReceiveName = null;
    target.mTvReceivePhone = null;
    target.mTvReceiveAddress = null;
    target.mIvAuthPic = null;
    target.mTvAuthNick = null;
    target.mIvAuthVip = null;
    target.ivCover = null;
    target.tvTitle = null;
    target.tvPrice = null;
    target.tvDescribe = null;
    target.mEdRemark = null;
    target.tvNum = null;

    // Listeners are removed so the views no longer hold anonymous listeners that capture target.
    viewTitleBarLeft.setOnClickListener(null);
    viewTitleBarLeft = null;
    viewSelectPlace.setOnClickListener(null);
    viewSelectPlace = null;
    viewSub.setOnClickListener(null);
    viewSub = null;
    viewAdd.setOnClickListener(null);
    viewAdd = null;
    viewPay.setOnClickListener(null);
    viewPay = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
  }
}
