/*
 * Binds MyVgoodsActivity's title, right button, total label and list from the source view. Clicks
 * on tv_right and on the title bar's left button go to the activity's onClick through debouncing
 * listeners. Those two views are kept here so unbind can take their listeners off; unbind also
 * clears the four fields and throws if called again.
 */
package com.calmefen.www.app.uis.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmefen.www.app.R;

public class MyVgoodsActivity_ViewBinding implements Unbinder {
  private MyVgoodsActivity target;

  private View titleBarLeftView;

  private View tvRightView;

  public MyVgoodsActivity_ViewBinding(final MyVgoodsActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    // tv_right is both a field and a click source, so the view is found once, cast for the field,
    // and then given the listener.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'onClick'");
    target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.vgoods_total = Utils.findRequiredViewAsType(source, R.id.vgoods_total, "field 'vgoods_total'", TextView.class);
    target.vgoods_list = Utils.findRequiredViewAsType(source, R.id.vgoods_list, "field 'vgoods_list'", ListView.class);
    // The left button has no field; it is bound only for its click.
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
    MyVgoodsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.tv_right = null;
    target.vgoods_total = null;
    target.vgoods_list = null;

    tvRightView.setOnClickListener(null);
    tvRightView = null;
    titleBarLeftView.setOnClickListener(null);
    titleBarLeftView = null;
  }
}
