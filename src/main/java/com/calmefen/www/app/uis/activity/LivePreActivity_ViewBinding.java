/*
 * Binds LivePreActivity's title view and routes back-button taps through a debouncing listener to
 * onClick. The clicked view is passed along so the id switch in onClick can match
 * ib_title_bar_left. unbind clears the field and the listener, and throws if the bindings were
 * already cleared.
 */
package com.calmefen.www.app.uis.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmefen.www.app.R;

public class LivePreActivity_ViewBinding implements Unbinder {
  private LivePreActivity target;

  private View backView;

  public LivePreActivity_ViewBinding(final LivePreActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ib_title_bar_left, "method 'onClick'");
    // Kept only so that unbind can remove the listener.
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    LivePreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated unbind finds the target null and throws.
    this.target = null;

    target.mTitleView = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
