/*
 * Binds ClassificaSecondActivity's title text, right-hand text and fragment container by id, and
 * sends clicks on the right-hand text and the title-bar back button to its onClick(View) through
 * debounced listeners. unbind undoes this once and throws if called again.
 */
package com.calmefen.www.app.uis.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmefen.www.app.R;

public class ClassificaSecondActivity_ViewBinding implements Unbinder {
  private ClassificaSecondActivity target;

  /**
   * Kept so unbind can detach the listeners; the back button has no activity field and can be
   * reached only through this one.
   */
  private View tvRightView;
  private View titleBarLeftView;

  public ClassificaSecondActivity_ViewBinding(final ClassificaSecondActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // tv_right is both a field and a click source, so it is found once, cast to TextView and then
    // given the listener.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'onClick'");
    target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.mFrameLayout, "field 'mFrameLayout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.ib_title_bar_left, "method 'onClick'");
    titleBarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ClassificaSecondActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tv_right = null;
    target.mFrameLayout = null;

    tvRightView.setOnClickListener(null);
    tvRightView = null;
    titleBarLeftView.setOnClickListener(null);
    titleBarLeftView = null;
  }
}
