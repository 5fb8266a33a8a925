/*
 * Binds InputCommonActivity's title, confirm button and text field to its fields, and sends clicks
 * on the confirm and back buttons to onClick(View). Only the two clickable views are kept here, so
 * unbind() can detach their listeners before clearing them. The three activity fields are simply
 * nulled, and a second unbind() throws.
 */
package com.calmefen.www.app.uis.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmefen.www.app.R;

public class InputCommonActivity_ViewBinding implements Unbinder {
  private InputCommonActivity target;

  private View viewRight;

  private View viewBack;

  @UiThread
  public InputCommonActivity_ViewBinding(final InputCommonActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onClick'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    viewRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The text field gets no listener, and its content is read only when onClick handles the
    // confirm button.
    target.mEdText = Utils.findRequiredViewAsType(source, R.id.mEdText, "field 'mEdText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ib_title_bar_left, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InputCommonActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes unbind() a one-time call.
    this.target = null;

    target.tvTitle = null;
    target.tvRight = null;
    target.mEdText = null;

    viewRight.setOnClickListener(null);
    viewRight = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
