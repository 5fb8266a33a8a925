/*
 * Connects AddressListActivity's fields to views in the inflated layout and routes clicks on the
 * add row, the right title text and the back button to its onClick. The constructor looks up each
 * view by id and fails at once if a required view is absent. unbind clears the fields and
 * listeners and may run only once.
 */
package com.calmefen.www.app.uis.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmefen.www.app.R;

public class AddressListActivity_ViewBinding implements Unbinder {
  private AddressListActivity target;

  /**
   * Each clickable view is kept so unbind can detach the listener from that same view.
   */
  private View viewAddNewRe;

  private View viewTvRight;

  private View viewTitleBarLeft;

  public AddressListActivity_ViewBinding(final AddressListActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'onClick'");
    target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
    viewTvRight = view;
    // DebouncingOnClickListener drops taps that arrive in quick succession, so a double tap does
    // not, for example, start AddressActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.address_list = Utils.findRequiredViewAsType(source, R.id.address_list, "field 'address_list'", ListView.class);
    view = Utils.findRequiredView(source, R.id.add_new_re, "field 'add_new_re' and method 'onClick'");
    target.add_new_re = Utils.castView(view, R.id.add_new_re, "field 'add_new_re'", RelativeLayout.class);
    viewAddNewRe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The back button is bound only for clicks, so no field on the activity holds it.
    view = Utils.findRequiredView(source, R.id.ib_title_bar_left, "method 'onClick'");
    viewTitleBarLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    AddressListActivity target = this.target;
    // target doubles as the bound flag; null means unbind has already run, and a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.tv_right = null;
    target.address_list = null;
    target.add_new_re = null;

    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
    viewAddNewRe.setOnClickListener(null);
    viewAddNewRe = null;
    viewTitleBarLeft.setOnClickListener(null);
    viewTitleBarLeft = null;
  }
}
