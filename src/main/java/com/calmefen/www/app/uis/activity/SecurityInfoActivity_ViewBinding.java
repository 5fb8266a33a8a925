/*
 * Binds SecurityInfoActivity's title view and routes clicks on its back and OK buttons to
 * onViewClicked through debouncing listeners. Both buttons are kept so unbind can detach their
 * listeners. unbind nulls the title field and throws if the bindings were already cleared.
 */
package com.calmefen.www.app.uis.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmefen.www.app.R;

public class SecurityInfoActivity_ViewBinding implements Unbinder {
  private SecurityInfoActivity target;

  private View viewBack;

  private View viewOk;

  public SecurityInfoActivity_ViewBinding(final SecurityInfoActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The buttons are looked up without a cast because only their click listeners are needed.
    view = Utils.findRequiredView(source, R.id.ib_title_bar_left, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onViewClicked'");
    viewOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SecurityInfoActivity target = this.target;
    // Clearing target first makes unbind run at most once; a second call throws before touching
    // the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    viewOk.setOnClickListener(null);
    viewOk = null;
  }
}
