/*
 * Wires a SafeActivity's views. The constructor looks up three text views by id and stores them in
 * the activity's fields, then attaches click listeners to three more views that all forward to the
 * activity's onClick. unbind undoes this and may run only once per binding; a second call throws
 * IllegalStateException.
 */
package com.calmefen.www.app.uis.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmefen.www.app.R;

public class SafeActivity_ViewBinding implements Unbinder {
  private SafeActivity target;

  private View viewTitleBarLeft;

  private View viewRlBindingPhone;

  private View viewRlModifyPassword;

  public SafeActivity_ViewBinding(final SafeActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required, so a layout lacking one of these ids fails here with an exception
    // naming the field, rather than later with a NullPointerException.
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleView'", TextView.class);
    target.phone_number = Utils.findRequiredViewAsType(source, R.id.phone_number, "field 'phone_number'", TextView.class);
    target.mTvWxStatus = Utils.findRequiredViewAsType(source, R.id.mTvWxStatus, "field 'mTvWxStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ib_title_bar_left, "method 'onClick'");
    viewTitleBarLeft = view;
    // DebouncingOnClickListener drops further clicks on any debounced view until the main thread
    // has finished with the current one, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_binding_phone, "method 'onClick'");
    viewRlBindingPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_modify_password, "method 'onClick'");
    viewRlModifyPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SafeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.phone_number = null;
    target.mTvWxStatus = null;

    // Each listener holds the activity, so removing them stops the views from keeping it reachable
    // after unbind.
    viewTitleBarLeft.setOnClickListener(null);
    viewTitleBarLeft = null;
    viewRlBindingPhone.setOnClickListener(null);
    viewRlBindingPhone = null;
    viewRlModifyPassword.setOnClickListener(null);
    viewRlModifyPassword = null;
  }
}
