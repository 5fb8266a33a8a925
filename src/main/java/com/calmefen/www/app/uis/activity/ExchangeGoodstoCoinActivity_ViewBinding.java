/*
 * Connects the exchange screen's views to fields of ExchangeGoodstoCoinActivity and routes two
 * button clicks to its onClick(View). The constructor looks up each required view in source and
 * stores it on the target. The clickable views get debouncing listeners, and unbind later undoes
 * both steps in one pass.
 */
package com.calmefen.www.app.uis.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmefen.www.app.R;

public class ExchangeGoodstoCoinActivity_ViewBinding implements Unbinder {
  private ExchangeGoodstoCoinActivity target;

  private View viewTitleBarLeft;

  private View viewExchangeEnter;

  /**
   * Each lookup throws if the id is absent from source, using the quoted description in its
   * message, so the layout must contain all six views. Both buttons pass the clicked view, so
   * onClick can tell them apart by id.
   */
  public ExchangeGoodstoCoinActivity_ViewBinding(final ExchangeGoodstoCoinActivity target,
      View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.vgoods_count = Utils.findRequiredViewAsType(source, R.id.vgoods_count, "field 'vgoods_count'", TextView.class);
    target.coin_count = Utils.findRequiredViewAsType(source, R.id.coin_count, "field 'coin_count'", TextView.class);
    target.input_count = Utils.findRequiredViewAsType(source, R.id.input_count, "field 'input_count'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ib_title_bar_left, "method 'onClick'");
    viewTitleBarLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.exchange_enter, "method 'onClick'");
    viewExchangeEnter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ExchangeGoodstoCoinActivity target = this.target;
    // Clearing target first makes a second unbind call fail here instead of touching fields that
    // are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.vgoods_count = null;
    target.coin_count = null;
    target.input_count = null;

    viewTitleBarLeft.setOnClickListener(null);
    viewTitleBarLeft = null;
    viewExchangeEnter.setOnClickListener(null);
    viewExchangeEnter = null;
  }
}
