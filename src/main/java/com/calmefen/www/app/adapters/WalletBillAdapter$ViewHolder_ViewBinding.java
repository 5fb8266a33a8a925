/*
 * View binding for WalletBillAdapter.ViewHolder. It finds the five required TextViews for title,
 * amount, time, balance and description in each item_wallet_bill row. It throws
 * IllegalStateException if any is missing or of another class. unbind nulls those fields once and
 * throws on any later call.
 */
package com.calmefen.www.app.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmefen.www.app.R;

public class WalletBillAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WalletBillAdapter.ViewHolder target;

  public WalletBillAdapter$ViewHolder_ViewBinding(WalletBillAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.bill_title = Utils.findRequiredViewAsType(source, R.id.bill_title, "field 'bill_title'", TextView.class);
    target.bill_money = Utils.findRequiredViewAsType(source, R.id.bill_money, "field 'bill_money'", TextView.class);
    target.bill_time = Utils.findRequiredViewAsType(source, R.id.bill_time, "field 'bill_time'", TextView.class);
    target.bill_balance = Utils.findRequiredViewAsType(source, R.id.bill_balance, "field 'bill_balance'", TextView.class);
    target.bill_description = Utils.findRequiredViewAsType(source, R.id.bill_description, "field 'bill_description'", TextView.class);
  }

  @Override
  public void unbind() {
    WalletBillAdapter.ViewHolder target = this.target;
    // The first unbind cleared the target, so a repeat is rejected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bill_title = null;
    target.bill_money = null;
    target.bill_time = null;
    target.bill_balance = null;
    target.bill_description = null;
  }
}
