/*
 * Binds BigHeadActivity's PhotoView and sends its debounced clicks to onClick. unbind clears the
 * field and the listener, and throws IllegalStateException if called twice.
 */
package com.calmefen.www.app.uis.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.chrisbanes.photoview.PhotoView;
import com.calmefen.www.app.R;

public class BigHeadActivity_ViewBinding implements Unbinder {
  private BigHeadActivity target;

  /**
   * Held only so that unbind can remove its click listener.
   */
  private View headView;

  public BigHeadActivity_ViewBinding(final BigHeadActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click binding, so the view must exist and must be a
    // PhotoView.
    view = Utils.findRequiredView(source, R.id.iv_head_expand, "field 'iv_head' and method 'onClick'");
    target.iv_head = Utils.castView(view, R.id.iv_head_expand, "field 'iv_head'", PhotoView.class);
    headView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BigHeadActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_head = null;

    headView.setOnClickListener(null);
    headView = null;
  }
}
