/*
 * Binds the grid and title of a WorkSelectTagActivity1 into its fields, and sends clicks on the
 * title-bar button to onCliek. The constructor must run before unbind, and unbind may run only
 * once.
 */
package com.calmefen.www.app.uis.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmefen.www.app.R;

/**
 * Holds the activity until unbind clears it.
 */
public class WorkSelectTagActivity1_ViewBinding implements Unbinder {
  private WorkSelectTagActivity1 target;

  private View viewTitleBarLeft;

  /**
   * A missing id or a wrong view type throws here. The title-bar button has no activity field, so
   * it is kept only in viewTitleBarLeft.
   */
  public WorkSelectTagActivity1_ViewBinding(final WorkSelectTagActivity1 target, View source) {
    this.target = target;

    View view;
    target.mGridView = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'mGridView'", GridView.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ib_title_bar_left, "method 'onCliek'");
    viewTitleBarLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCliek(v);
      }
    });
  }

  /**
   * Clears the target first so that a repeat call throws, then nulls the two bound fields.
   */
  @Override
  public void unbind() {
    WorkSelectTagActivity1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGridView = null;
    target.mTitleView = null;

    // Detaching the listener breaks the view's link to the listener, which captures the activity.
    viewTitleBarLeft.setOnClickListener(null);
    viewTitleBarLeft = null;
  }
}
