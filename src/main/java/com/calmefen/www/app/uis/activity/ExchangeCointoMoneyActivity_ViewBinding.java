/*
 * Binds seven annotated fields of ExchangeCointoMoneyActivity to views in the given layout and
 * routes the back and exchange buttons to its onClick, and unbind clears all of them. The
 * constructor throws if a required view is missing or has the wrong type, so the layout must
 * contain every id used here. The activity can use these fields only after binding has finished.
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

public class ExchangeCointoMoneyActivity_ViewBinding implements Unbinder {
  private ExchangeCointoMoneyActivity target;

  /**
   * The two clickable views have no matching field in the activity, so they are held here for
   * unbind to remove their listeners.
   */
  private View titleBarLeftView;

  private View exchangeEnterView;

  public ExchangeCointoMoneyActivity_ViewBinding(final ExchangeCointoMoneyActivity target,
      View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.coin_count = Utils.findRequiredViewAsType(source, R.id.coin_count, "field 'coin_count'", TextView.class);
    target.input_count = Utils.findRequiredViewAsType(source, R.id.input_count, "field 'input_count'", EditText.class);
    target.tv_gift_name = Utils.findRequiredViewAsType(source, R.id.tv_gift_name, "field 'tv_gift_name'", TextView.class);
    target.tv_coppernumber = Utils.findRequiredViewAsType(source, R.id.tv_coppernumber, "field 'tv_coppernumber'", TextView.class);
    target.sd_gift = Utils.findRequiredViewAsType(source, R.id.sd_gift, "field 'sd_gift'", SimpleDraweeView.class);
    target.tv_need_coin = Utils.findRequiredViewAsType(source, R.id.tv_need_coin, "field 'tv_need_coin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ib_title_bar_left, "method 'onClick'");
    titleBarLeftView = view;
    // Both buttons call the same onClick, which decides what to do by view id. The debouncing
    // listener drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.exchange_enter, "method 'onClick'");
    exchangeEnterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ExchangeCointoMoneyActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.coin_count = null;
    target.input_count = null;
    target.tv_gift_name = null;
    target.tv_coppernumber = null;
    target.sd_gift = null;
    target.tv_need_coin = null;

    // Listeners are removed before the references are dropped, so the buttons stop calling into
    // the activity.
    titleBarLeftView.setOnClickListener(null);
    titleBarLeftView = null;
    exchangeEnterView.setOnClickListener(null);
    exchangeEnterView = null;
  }
}
