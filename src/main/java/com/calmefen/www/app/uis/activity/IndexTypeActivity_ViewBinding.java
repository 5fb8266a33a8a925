/*
 * Binds IndexTypeActivity's frame, title and right-hand button to its fields, and routes clicks on
 * the right button and the back button to onViewClicked(View), which separates them by id. The two
 * clickable views are held here so unbind() can remove their listeners. unbind() clears every
 * reference and throws if it is called again.
 */
package com.calmefen.www.app.uis.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmefen.www.app.R;

public class IndexTypeActivity_ViewBinding implements Unbinder {
  private IndexTypeActivity target;

  private View viewBack;

  private View viewRight;

  @UiThread
  public IndexTypeActivity_ViewBinding(final IndexTypeActivity target, View source) {
    this.target = target;

    View view;
    target.mFrame = Utils.findRequiredViewAsType(source, R.id.mFrame, "field 'mFrame'", FrameLayout.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    // One lookup serves both the field and the listener. castView checks that the found view is a
    // TextView and throws with the quoted description if it is not.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    viewRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_title_bar_left, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexTypeActivity target = this.target;
    // A second unbind() ends here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFrame = null;
    target.mTitle = null;
    target.tvRight = null;

    viewRight.setOnClickListener(null);
    viewRight = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
