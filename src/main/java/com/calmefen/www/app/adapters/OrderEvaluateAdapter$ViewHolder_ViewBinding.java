/*
 * Binds each view field of an order-evaluation ViewHolder to the child view with the matching id
 * in the row layout, and clears those references again on unbind. The constructor fails through
 * findRequiredViewAsType if an id is absent or the view has a different type. Unbind may run only
 * once per binding.
 */
package com.calmefen.www.app.adapters;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;

public class OrderEvaluateAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderEvaluateAdapter.ViewHolder target;

  public OrderEvaluateAdapter$ViewHolder_ViewBinding(OrderEvaluateAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mHeadView = Utils.findRequiredViewAsType(source, R.id.mHeadView, "field 'mHeadView'", SimpleDraweeView.class);
    target.mTvNick = Utils.findRequiredViewAsType(source, R.id.mTvNick, "field 'mTvNick'", TextView.class);
    target.mTvBuyer = Utils.findRequiredViewAsType(source, R.id.mTvBuyer, "field 'mTvBuyer'", TextView.class);
    target.mTvSeller = Utils.findRequiredViewAsType(source, R.id.mTvSeller, "field 'mTvSeller'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.mTvTime, "field 'mTvTime'", TextView.class);
    target.rbCovenantEvaluate = Utils.findRequiredViewAsType(source, R.id.rb_covenant_evaluate, "field 'rbCovenantEvaluate'", RatingBar.class);
    target.mTvEvaluate = Utils.findRequiredViewAsType(source, R.id.mTvEvaluate, "field 'mTvEvaluate'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderEvaluateAdapter.ViewHolder target = this.target;
    // The target reference doubles as the bound flag, so a second unbind throws instead of
    // silently nulling fields of a holder that may have been bound again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeadView = null;
    target.mTvNick = null;
    target.mTvBuyer = null;
    target.mTvSeller = null;
    target.mTvTime = null;
    target.rbCovenantEvaluate = null;
    target.mTvEvaluate = null;
  }
}
