/*
 * Binds OrderListActivity's tab group and its two tab buttons to the activity's fields, and routes
 * debounced clicks on the title-bar back button to its onClick. unbind clears those fields and the
 * listener, and throws if it is called a second time.
 */
package com.calmefen.www.app.uis.activity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmefen.www.app.R;

public class OrderListActivity_ViewBinding implements Unbinder {
  private OrderListActivity target;

  private View titleBarLeftView;

  public OrderListActivity_ViewBinding(final OrderListActivity target, View source) {
    this.target = target;

    View view;
    // A missing view or a wrong type for any id throws here, while the activity is being set up.
    target.mGrop = Utils.findRequiredViewAsType(source, R.id.rg_tab_bar, "field 'mGrop'", RadioGroup.class);
    target.mBuyButton = Utils.findRequiredViewAsType(source, R.id.rb_tab_buy, "field 'mBuyButton'", RadioButton.class);
    target.mSecondButton = Utils.findRequiredViewAsType(source, R.id.rb_tab_send, "field 'mSecondButton'", RadioButton.class);
    // The back button is kept only in this binding so it can be unhooked, because the activity
    // holds no field for it.
    view = Utils.findRequiredView(source, R.id.ib_title_bar_left, "method 'onClick'");
    titleBarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderListActivity target = this.target;
    // target doubles as the bound flag, and null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGrop = null;
    target.mBuyButton = null;
    target.mSecondButton = null;

    // Detaching the listener drops its captured reference to the activity.
    titleBarLeftView.setOnClickListener(null);
    titleBarLeftView = null;
  }
}
