/*
 * Connects each field of an order-list ViewHolder to the child view with the matching id in the
 * order card layout, and releases all of them on unbind. The root view and the operation-button
 * container are fetched as plain views. Every other field is cast to its declared widget type, and
 * a missing id or wrong type fails at construction. Some field names differ from their ids, e.g.
 * mWorkMoney is bound to mTvPriceCount and deleteView to mIvDelete.
 */
package com.calmefen.www.app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;
import com.calmefen.www.app.widget.LikeGridView;

public class OrderItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderItemAdapter.ViewHolder target;

  public OrderItemAdapter$ViewHolder_ViewBinding(OrderItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.rootView = Utils.findRequiredView(source, R.id.root_view, "field 'rootView'");
    target.gridVIew = Utils.findRequiredViewAsType(source, R.id.gridVIew, "field 'gridVIew'", LikeGridView.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.ivCover, "field 'ivCover'", SimpleDraweeView.class);
    target.mWorkName = Utils.findRequiredViewAsType(source, R.id.mWorkName, "field 'mWorkName'", TextView.class);
    target.mWorkAuthNick = Utils.findRequiredViewAsType(source, R.id.mTvAuthNick, "field 'mWorkAuthNick'", TextView.class);
    target.mTvWorkSize = Utils.findRequiredViewAsType(source, R.id.mTvWorkSize, "field 'mTvWorkSize'", TextView.class);
    target.mWorkMoney = Utils.findRequiredViewAsType(source, R.id.mTvPriceCount, "field 'mWorkMoney'", TextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.mTvStatus, "field 'mTvStatus'", TextView.class);
    target.tvOrderCreateTime = Utils.findRequiredViewAsType(source, R.id.tvOrderCreateTime, "field 'tvOrderCreateTime'", TextView.class);
    target.tvCancle = Utils.findRequiredViewAsType(source, R.id.tvCancle, "field 'tvCancle'", TextView.class);
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.tvPay, "field 'tvPay'", TextView.class);
    // Fetched without a type check because the holder declares it as a View. The adapter shows or
    // hides it as a whole depending on the order's operation code.
    target.mOpcodeButton = Utils.findRequiredView(source, R.id.opcodeButton, "field 'mOpcodeButton'");
    target.tvReceive = Utils.findRequiredViewAsType(source, R.id.tvReceive, "field 'tvReceive'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tvBalance, "field 'tvBalance'", TextView.class);
    target.tvEvaluate = Utils.findRequiredViewAsType(source, R.id.tvEvaluate, "field 'tvEvaluate'", TextView.class);
    target.tvSend = Utils.findRequiredViewAsType(source, R.id.tvSend, "field 'tvSend'", TextView.class);
    target.tvSeeEvaluate = Utils.findRequiredViewAsType(source, R.id.tvSeeEvaluate, "field 'tvSeeEvaluate'", TextView.class);
    target.deleteView = Utils.findRequiredViewAsType(source, R.id.mIvDelete, "field 'deleteView'", ImageView.class);
    target.mIvNoData = Utils.findRequiredViewAsType(source, R.id.mIvNoData, "field 'mIvNoData'", ImageView.class);
  }

  @Override
  public void unbind() {
    OrderItemAdapter.ViewHolder target = this.target;
    // A null target means unbind has already run, so a second call throws instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields are nulled, so once unbind returns the binding no
    // longer references the holder.
    this.target = null;

    target.rootView = null;
    target.gridVIew = null;
    target.ivCover = null;
    target.mWorkName = null;
    target.mWorkAuthNick = null;
    target.mTvWorkSize = null;
    target.mWorkMoney = null;
    target.mTvStatus = null;
    target.tvOrderCreateTime = null;
    target.tvCancle = null;
    target.tvPay = null;
    target.mOpcodeButton = null;
    target.tvReceive = null;
    target.tvBalance = null;
    target.tvEvaluate = null;
    target.tvSend = null;
    target.tvSeeEvaluate = null;
    target.deleteView = null;
    target.mIvNoData = null;
  }
}
