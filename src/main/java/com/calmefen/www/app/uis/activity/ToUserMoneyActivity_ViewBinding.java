/*
 * Connects ToUserMoneyActivity to its layout. It binds the title, amount input and income views
 * into the activity's fields and sends taps on the title-bar left button and the confirm button to
 * onClick. unbind clears the three fields and both listeners and may run only once.
 */
package com.calmefen.www.app.uis.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmefen.www.app.R;

public class ToUserMoneyActivity_ViewBinding implements Unbinder {
  private ToUserMoneyActivity target;

  private View viewTitleBarLeft;

  private View viewExchangeEnter;

  public ToUserMoneyActivity_ViewBinding(final ToUserMoneyActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the layout lacks the id or the view has another type; the input must
    // be an EditText.
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.input_count = Utils.findRequiredViewAsType(source, R.id.input_count, "field 'input_count'", EditText.class);
    target.income_count = Utils.findRequiredViewAsType(source, R.id.income_count, "field 'income_count'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ib_title_bar_left, "method 'onClick'");
    viewTitleBarLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Both buttons share onClick, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.exchange_enter, "method 'onClick'");
    viewExchangeEnter = view;
    // Debounced, so a quick double tap on confirm reaches onClick only once, not twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ToUserMoneyActivity target = this.target;
    // target doubles as the bound flag, so calling unbind twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.input_count = null;
    target.income_count = null;

    viewTitleBarLeft.setOnClickListener(null);
    viewTitleBarLeft = null;
    // Both stored buttons drop their listeners so neither keeps the activity reachable.
    viewExchangeEnter.setOnClickListener(null);
    viewExchangeEnter = null;
  }
}
