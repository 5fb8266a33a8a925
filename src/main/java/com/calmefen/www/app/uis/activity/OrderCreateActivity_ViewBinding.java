/*
 * Binds OrderCreateActivity's annotated fields and click handlers in the ButterKnife style. The
 * constructor looks up each required view in source, casts it where the field has a specific type,
 * and stores it on the activity. The three click targets get DebouncingOnClickListeners that
 * forward to the activity's onClick. Those three views are kept so unbind can detach their
 * listeners and null every binding; unbind may run only once.
 */
package com.calmefen.www.app.uis.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;
import com.calmefen.www.app.widget.LikeGridView;

public class OrderCreateActivity_ViewBinding implements Unbinder {
  private OrderCreateActivity target;

  private View viewSubmit;

  private View viewTitleBarLeft;

  private View viewSelectPlace;

  /**
   * Each findRequired call names the field or method in its description string, which ButterKnife
   * uses in the error it throws when the id is missing from the layout.
   */
  public OrderCreateActivity_ViewBinding(final OrderCreateActivity target, View source) {
    this.target = target;

    View view;
    target.mIvAuthPic = Utils.findRequiredViewAsType(source, R.id.mIvAuthPic, "field 'mIvAuthPic'", SimpleDraweeView.class);
    target.mTvitleView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvitleView'", TextView.class);
    target.mIvCover = Utils.findRequiredViewAsType(source, R.id.ivCover, "field 'mIvCover'", SimpleDraweeView.class);
    target.mWorkName = Utils.findRequiredViewAsType(source, R.id.mWorkName, "field 'mWorkName'", TextView.class);
    target.mTvAuthNick = Utils.findRequiredViewAsType(source, R.id.mTvAuthNick, "field 'mTvAuthNick'", TextView.class);
    target.mTvWorkSize = Utils.findRequiredViewAsType(source, R.id.mTvWorkSize, "field 'mTvWorkSize'", TextView.class);
    target.mTvPriceCount = Utils.findRequiredViewAsType(source, R.id.mTvPriceCount, "field 'mTvPriceCount'", TextView.class);
    // tvSubmmit is both a bound field and a click target, so one lookup serves both and the view
    // is also kept as viewSubmit for unbind.
    view = Utils.findRequiredView(source, R.id.tvSubmmit, "field 'tvSubmmit' and method 'onClick'");
    target.tvSubmmit = Utils.castView(view, R.id.tvSubmmit, "field 'tvSubmmit'", TextView.class);
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mWorkInfo = Utils.findRequiredView(source, R.id.rl_work_info, "field 'mWorkInfo'");
    target.mEdRemark = Utils.findRequiredViewAsType(source, R.id.edRemark, "field 'mEdRemark'", EditText.class);
    target.mGridView = Utils.findRequiredViewAsType(source, R.id.gridVIew, "field 'mGridView'", LikeGridView.class);
    target.mHavaAddressView = Utils.findRequiredView(source, R.id.ll_have_address, "field 'mHavaAddressView'");
    target.mNoAddressView = Utils.findRequiredView(source, R.id.ll_no_address, "field 'mNoAddressView'");
    target.mTvReceiveName = Utils.findRequiredViewAsType(source, R.id.tv_receive_name, "field 'mTvReceiveName'", TextView.class);
    target.mTvReceivePhone = Utils.findRequiredViewAsType(source, R.id.tv_receive_phone, "field 'mTvReceivePhone'", TextView.class);
    target.mTvReceiveAddress = Utils.findRequiredViewAsType(source, R.id.tv_receive_address, "field 'mTvReceiveAddress'", TextView.class);
    // The back button and address row are click targets only and are not stored on the activity.
    view = Utils.findRequiredView(source, R.id.ib_title_bar_left, "method 'onClick'");
    viewTitleBarLeft = view;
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
  }

  /**
   * Clearing target first makes a second call throw IllegalStateException instead of nulling
   * fields twice.
   */
  @Override
  public void unbind() {
    OrderCreateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvAuthPic = null;
    target.mTvitleView = null;
    target.mIvCover = null;
    target.mWorkName = null;
    target.mTvAuthNick = null;
    target.mTvWorkSize = null;
    target.mTvPriceCount = null;
    target.tvSubmmit = null;
    target.mWorkInfo = null;
    target.mEdRemark = null;
    target.mGridView = null;
    target.mHavaAddressView = null;
    target.mNoAddressView = null;
    target.mTvReceiveName = null;
    target.mTvReceivePhone = null;
    target.mTvReceiveAddress = null;

    // Removing the listeners drops the anonymous classes that capture the activity, so the views
    // no longer reference it.
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewTitleBarLeft.setOnClickListener(null);
    viewTitleBarLeft = null;
    viewSelectPlace.setOnClickListener(null);
    viewSelectPlace = null;
  }
}
