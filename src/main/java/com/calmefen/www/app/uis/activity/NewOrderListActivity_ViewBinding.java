/*
 * Binds the order-list screen's views for NewOrderListActivity: the constructor looks up the title
 * text and hooks the left title-bar button to the activity's onClick, and unbind clears both. Both
 * lookups throw if the id is absent from source, so the layout must already be inflated.
 */
package com.calmefen.www.app.uis.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmefen.www.app.R;

public class NewOrderListActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null here marks the binding as already
   * released.
   */
  private NewOrderListActivity activity;

  /**
   * The left title-bar button is kept only here, not on the activity, so unbind can detach its
   * listener.
   */
  private View titleBarLeftView;

  public NewOrderListActivity_ViewBinding(final NewOrderListActivity activity, View source) {
    this.activity = activity;

    activity.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ib_title_bar_left, "method 'onClick'");
    titleBarLeftView = view;
    // The listener captures the constructor's activity parameter, not this field, so it must be
    // removed in unbind to drop that reference.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    NewOrderListActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.tv_title = null;

    titleBarLeftView.setOnClickListener(null);
    titleBarLeftView = null;
  }
}
