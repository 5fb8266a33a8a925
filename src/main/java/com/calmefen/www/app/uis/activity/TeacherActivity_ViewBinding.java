/*
 * Connects TeacherActivity to its layout. It binds the title view and the pull-to-refresh grid
 * into the activity's fields and sends taps on the title-bar left button to click. unbind clears
 * both fields and the listener and may run only once.
 */
package com.calmefen.www.app.uis.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmefen.www.app.R;
import com.calmefen.www.app.widget.PullToRefreshRecycleView;

public class TeacherActivity_ViewBinding implements Unbinder {
  private TeacherActivity target;

  private View viewTitleBarLeft;

  public TeacherActivity_ViewBinding(final TeacherActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, so a
    // mismatched layout fails here.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.mpullToRec = Utils.findRequiredViewAsType(source, R.id.refreshable_recycle_view, "field 'mpullToRec'", PullToRefreshRecycleView.class);
    view = Utils.findRequiredView(source, R.id.ib_title_bar_left, "method 'click'");
    viewTitleBarLeft = view;
    // Debounced, so a tap that follows another too quickly is dropped before reaching click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TeacherActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.mpullToRec = null;

    // Removing the listener stops the button from keeping the activity reachable.
    viewTitleBarLeft.setOnClickListener(null);
    viewTitleBarLeft = null;
  }
}
