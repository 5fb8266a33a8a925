/*
 * Binds GalleryRequestActivity's title text from source and makes the left title button call
 * onViewClicked through a debouncing listener. unbind nulls the field, detaches the listener and
 * fails if called twice.
 */
package com.calmefen.www.app.uis.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmefen.www.app.R;

public class GalleryRequestActivity_ViewBinding implements Unbinder {
  private GalleryRequestActivity target;

  private View viewTitleBarLeft;

  public GalleryRequestActivity_ViewBinding(final GalleryRequestActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // Only the listener needs this view, so it is kept in a private field for unbind rather than
    // on the activity.
    view = Utils.findRequiredView(source, R.id.ib_title_bar_left, "method 'onViewClicked'");
    viewTitleBarLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    GalleryRequestActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;

    viewTitleBarLeft.setOnClickListener(null);
    viewTitleBarLeft = null;
  }
}
