/*
 * Binds the order detail screen's views to fields of OrderDetailActivity and sends clicks on
 * fourteen of them to the activity's single onClick(View) handler. The constructor looks up each
 * view by id under the source view and casts it where the field needs a concrete type. For each
 * clickable view it also keeps the View in a private field here and attaches a
 * DebouncingOnClickListener. unbind reverses this: it clears the activity's fields, detaches every
 * listener through the stored views, and nulls the target, so calling it a second time throws.
 */
package com.calmefen.www.app.uis.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;
import com.calmefen.www.app.widget.LikeGridView;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in; it stays set until unbind, and null afterwards marks
   * the bindings as already cleared.
   */
  private OrderDetailActivity target;

  /**
   * These fields hold the clickable views so unbind can remove their listeners without looking up
   * ids again, because the source view passed to the constructor is not kept.
   */
  private View noMountClickView;
  private View haveMountClickView;
  private View cancelMountClickView;
  private View cancelClickView;
  private View payClickView;
  private View receiveClickView;
  private View balanceClickView;
  private View evaluateClickView;
  private View sendClickView;
  private View seeEvaluateClickView;
  /**
   * The last four click targets have no matching field on the activity, so these references are
   * the only handle unbind has on them.
   */
  private View titleBarLeftView;
  private View workInfoView;
  private View tipsCloseView;
  private View couponView;

  /**
   * Expects source to already contain every id named here, since each lookup is a required one. In
   * ButterKnife a missing id, or a view of the wrong class, fails with an IllegalStateException
   * whose message includes the quoted description. The activity is therefore never left half bound
   * without an error.
   */
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view, reassigned by the lookup just before each
    // use.
    View view;
    // Fields looked up with findRequiredView are typed as plain View, so no cast is checked for
    // them.
    target.mORderNumberView = Utils.findRequiredView(source, R.id.ll_order_num, "field 'mORderNumberView'");
    target.mTvCreateOrderTime = Utils.findRequiredViewAsType(source, R.id.mTvCreateOrderTime, "field 'mTvCreateOrderTime'", TextView.class);
    target.mTvOrderNumber = Utils.findRequiredViewAsType(source, R.id.mTvOrderNumber, "field 'mTvOrderNumber'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.llTips = Utils.findRequiredViewAsType(source, R.id.ll_tips, "field 'llTips'", LinearLayout.class);
    target.mTvitleView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvitleView'", TextView.class);
    target.mIvCover = Utils.findRequiredViewAsType(source, R.id.ivCover, "field 'mIvCover'", SimpleDraweeView.class);
    target.mWorkName = Utils.findRequiredViewAsType(source, R.id.mWorkName, "field 'mWorkName'", TextView.class);
    target.mTvAuthNick = Utils.findRequiredViewAsType(source, R.id.mTvAuthNick, "field 'mTvAuthNick'", TextView.class);
    target.mTvWorkSize = Utils.findRequiredViewAsType(source, R.id.mTvWorkSize, "field 'mTvWorkSize'", TextView.class);
    target.mTvPriceCount = Utils.findRequiredViewAsType(source, R.id.mTvPriceCount, "field 'mTvPriceCount'", TextView.class);
    target.remarkView = Utils.findRequiredViewAsType(source, R.id.ll_remark, "field 'remarkView'", LinearLayout.class);
    target.mEdRemark = Utils.findRequiredViewAsType(source, R.id.edRemark, "field 'mEdRemark'", EditText.class);
    target.mGridView = Utils.findRequiredViewAsType(source, R.id.gridVIew, "field 'mGridView'", LikeGridView.class);
    target.mHavaAddressView = Utils.findRequiredView(source, R.id.ll_have_address, "field 'mHavaAddressView'");
    target.mNoAddressView = Utils.findRequiredView(source, R.id.ll_no_address, "field 'mNoAddressView'");
    target.mTvReceiveName = Utils.findRequiredViewAsType(source, R.id.tv_receive_name, "field 'mTvReceiveName'", TextView.class);
    target.mTvReceivePhone = Utils.findRequiredViewAsType(source, R.id.tv_receive_phone, "field 'mTvReceivePhone'", TextView.class);
    target.mTvReceiveAddress = Utils.findRequiredViewAsType(source, R.id.tv_receive_address, "field 'mTvReceiveAddress'", TextView.class);
    target.mTvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'mTvRemark'", TextView.class);
    target.logistics_information = Utils.findRequiredViewAsType(source, R.id.logistics_information, "field 'logistics_information'", LinearLayout.class);
    target.logistics_content = Utils.findRequiredViewAsType(source, R.id.logistics_content, "field 'logistics_content'", TextView.class);
    target.logistics_sendtime = Utils.findRequiredViewAsType(source, R.id.logistics_sendtime, "field 'logistics_sendtime'", TextView.class);
    // Every clickable view follows the same three steps: one lookup, store it on the activity and
    // in the matching private field, then attach the listener.
    view = Utils.findRequiredView(source, R.id.rl_no_mount, "field 'noMountView' and method 'onClick'");
    target.noMountView = view;
    noMountClickView = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until the first one's
    // handling is released on the main thread, so a fast double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // This captures the constructor parameter, not this.target, so the listener would keep
        // reaching the activity after unbind nulls the field; unbind removes the listener to stop
        // that.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_have_mount, "field 'haveMountView' and method 'onClick'");
    target.haveMountView = view;
    haveMountClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvFrame = Utils.findRequiredViewAsType(source, R.id.tvFrame, "field 'tvFrame'", TextView.class);
    target.tvPaper = Utils.findRequiredViewAsType(source, R.id.tvPaper, "field 'tvPaper'", TextView.class);
    target.tvMountPrice = Utils.findRequiredViewAsType(source, R.id.tvMountPrice, "field 'tvMountPrice'", TextView.class);
    // The field needs a TextView while the listener only needs a View. castView reuses the view
    // just found instead of doing a second lookup by the same id.
    view = Utils.findRequiredView(source, R.id.tv_cancle_mount, "field 'tv_cancle_mount' and method 'onClick'");
    target.tv_cancle_mount = Utils.castView(view, R.id.tv_cancle_mount, "field 'tv_cancle_mount'", TextView.class);
    cancelMountClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_add = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tv_add'", TextView.class);
    target.mIvAuthPic = Utils.findRequiredViewAsType(source, R.id.mIvAuthPic, "field 'mIvAuthPic'", SimpleDraweeView.class);
    target.mIvAuthVip = Utils.findRequiredViewAsType(source, R.id.mIvAuthVip, "field 'mIvAuthVip'", ImageView.class);
    target.tvWorkPrice = Utils.findRequiredViewAsType(source, R.id.tv_work_price, "field 'tvWorkPrice'", TextView.class);
    target.tvMountPriceInBotton = Utils.findRequiredViewAsType(source, R.id.tv_mount_price, "field 'tvMountPriceInBotton'", TextView.class);
    target.tvExpressPrice = Utils.findRequiredViewAsType(source, R.id.tv_express_price, "field 'tvExpressPrice'", TextView.class);
    target.tvCouponPrice = Utils.findRequiredViewAsType(source, R.id.tv_coupon_price, "field 'tvCouponPrice'", TextView.class);
    target.rvExpress = Utils.findRequiredViewAsType(source, R.id.rv_express, "field 'rvExpress'", RecyclerView.class);
    target.llExpressInfo = Utils.findRequiredViewAsType(source, R.id.ll_express_info, "field 'llExpressInfo'", LinearLayout.class);
    target.llWorkPrice = Utils.findRequiredViewAsType(source, R.id.ll_work_price, "field 'llWorkPrice'", LinearLayout.class);
    target.llMountPrice = Utils.findRequiredViewAsType(source, R.id.ll_mount_price, "field 'llMountPrice'", LinearLayout.class);
    target.llExpressPrice = Utils.findRequiredViewAsType(source, R.id.ll_express_price, "field 'llExpressPrice'", LinearLayout.class);
    target.llCouponPrice = Utils.findRequiredViewAsType(source, R.id.ll_coupon_price, "field 'llCouponPrice'", LinearLayout.class);
    target.llPromotionPrice = Utils.findRequiredViewAsType(source, R.id.ll_promotion_price, "field 'llPromotionPrice'", LinearLayout.class);
    target.llAdvancePrice = Utils.findRequiredViewAsType(source, R.id.ll_advance_price, "field 'llAdvancePrice'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvCancle, "field 'tvCancle' and method 'onClick'");
    target.tvCancle = Utils.castView(view, R.id.tvCancle, "field 'tvCancle'", TextView.class);
    cancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPay, "field 'tvPay' and method 'onClick'");
    target.tvPay = Utils.castView(view, R.id.tvPay, "field 'tvPay'", TextView.class);
    payClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This button is bound without a listener, unlike the action buttons around it.
    target.mOpcodeButton = Utils.findRequiredView(source, R.id.opcodeButton, "field 'mOpcodeButton'");
    view = Utils.findRequiredView(source, R.id.tvReceive, "field 'tvReceive' and method 'onClick'");
    target.tvReceive = Utils.castView(view, R.id.tvReceive, "field 'tvReceive'", TextView.class);
    receiveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBalance, "field 'tvBalance' and method 'onClick'");
    target.tvBalance = Utils.castView(view, R.id.tvBalance, "field 'tvBalance'", TextView.class);
    balanceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvEvaluate, "field 'tvEvaluate' and method 'onClick'");
    target.tvEvaluate = Utils.castView(view, R.id.tvEvaluate, "field 'tvEvaluate'", TextView.class);
    evaluateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSend, "field 'tvSend' and method 'onClick'");
    target.tvSend = Utils.castView(view, R.id.tvSend, "field 'tvSend'", TextView.class);
    sendClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSeeEvaluate, "field 'tvSeeEvaluate' and method 'onClick'");
    target.tvSeeEvaluate = Utils.castView(view, R.id.tvSeeEvaluate, "field 'tvSeeEvaluate'", TextView.class);
    seeEvaluateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvAdvancePrice = Utils.findRequiredViewAsType(source, R.id.tv_advance_price, "field 'tvAdvancePrice'", TextView.class);
    target.tvPromotionPrice = Utils.findRequiredViewAsType(source, R.id.tv_promotion_price, "field 'tvPromotionPrice'", TextView.class);
    // A description naming only the method means no activity field is assigned; only the listener
    // and the private reference are set.
    view = Utils.findRequiredView(source, R.id.ib_title_bar_left, "method 'onClick'");
    titleBarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_work_info, "method 'onClick'");
    workInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_tips_close, "method 'onClick'");
    tipsCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_coupon, "method 'onClick'");
    couponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    OrderDetailActivity target = this.target;
    // A second call finds the target already null and throws instead of clearing anything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the field clearing so the guard above trips on any later call, even if this
    // one fails partway.
    this.target = null;

    // Clearing each field drops the activity's references to the view tree, so the views can be
    // released while the activity object is still reachable.
    target.mORderNumberView = null;
    target.mTvCreateOrderTime = null;
    target.mTvOrderNumber = null;
    target.tvTips = null;
    target.llTips = null;
    target.mTvitleView = null;
    target.mIvCover = null;
    target.mWorkName = null;
    target.mTvAuthNick = null;
    target.mTvWorkSize = null;
    target.mTvPriceCount = null;
    target.remarkView = null;
    target.mEdRemark = null;
    target.mGridView = null;
    target.mHavaAddressView = null;
    target.mNoAddressView = null;
    target.mTvReceiveName = null;
    target.mTvReceivePhone = null;
    target.mTvReceiveAddress = null;
    target.mTvRemark = null;
    target.logistics_information = null;
    target.logistics_content = null;
    target.logistics_sendtime = null;
    target.noMountView = null;
    target.haveMountView = null;
    target.tvFrame = null;
    target.tvPaper = null;
    target.tvMountPrice = null;
    target.tv_cancle_mount = null;
    target.tv_add = null;
    target.mIvAuthPic = null;
    target.mIvAuthVip = null;
    target.tvWorkPrice = null;
    target.tvMountPriceInBotton = null;
    target.tvExpressPrice = null;
    target.tvCouponPrice = null;
    target.rvExpress = null;
    target.llExpressInfo = null;
    target.llWorkPrice = null;
    target.llMountPrice = null;
    target.llExpressPrice = null;
    target.llCouponPrice = null;
    target.llPromotionPrice = null;
    target.llAdvancePrice = null;
    target.tvCancle = null;
    target.tvPay = null;
    target.mOpcodeButton = null;
    target.tvReceive = null;
    target.tvBalance = null;
    target.tvEvaluate = null;
    target.tvSend = null;
    target.tvSeeEvaluate = null;
    target.tvAdvancePrice = null;
    target.tvPromotionPrice = null;

    // Listeners are removed through the stored views because each anonymous listener holds the
    // activity; leaving one attached would keep calling onClick after unbinding.
    noMountClickView.setOnClickListener(null);
    noMountClickView = null;
    haveMountClickView.setOnClickListener(null);
    haveMountClickView = null;
    cancelMountClickView.setOnClickListener(null);
    cancelMountClickView = null;
    cancelClickView.setOnClickListener(null);
    cancelClickView = null;
    payClickView.setOnClickListener(null);
    payClickView = null;
    receiveClickView.setOnClickListener(null);
    receiveClickView = null;
    balanceClickView.setOnClickListener(null);
    balanceClickView = null;
    evaluateClickView.setOnClickListener(null);
    evaluateClickView = null;
    sendClickView.setOnClickListener(null);
    sendClickView = null;
    seeEvaluateClickView.setOnClickListener(null);
    seeEvaluateClickView = null;
    titleBarLeftView.setOnClickListener(null);
    titleBarLeftView = null;
    workInfoView.setOnClickListener(null);
    workInfoView = null;
    tipsCloseView.setOnClickListener(null);
    tipsCloseView = null;
    couponView.setOnClickListener(null);
    couponView = null;
  }
}
