/*
 * Binds OrderDialog's four view fields and wires its close and submit views to OrderDialog.onClick
 * through debouncing listeners; unbind undoes both. The two clickable views are kept in fields so
 * unbind can detach their listeners after the target's fields are cleared.
 */
package com.calmefen.www.app.uis.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmefen.www.app.R;

public class OrderDialog_ViewBinding implements Unbinder {
  private OrderDialog target;

  private View closeView;
  private View submitView;

  public OrderDialog_ViewBinding(OrderDialog target, View source) {
    this.target = target;

    View view;
    // The error description names both the field and the method, since this view feeds both.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.edContext = Utils.findRequiredViewAsType(source, R.id.ed_context, "field 'edContext'", EditText.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvSubmmit, "field 'tvSubmmit' and method 'onClick'");
    target.tvSubmmit = Utils.castView(view, R.id.tvSubmmit, "field 'tvSubmmit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    OrderDialog target = this.target;
    // A second unbind finds target null and throws, so each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.edContext = null;
    target.tvTitle = null;
    target.tvSubmmit = null;

    // Detaching the listeners stops these views from calling back into the dialog after release.
    closeView.setOnClickListener(null);
    closeView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
