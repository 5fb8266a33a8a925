/*
 * Wires MoreUserActivity's views for Butter Knife. The constructor stores the title text and the
 * pull-to-refresh list found in the root view into the activity's fields, and sends clicks on the
 * left title button to onClick with the clicked view. unbind nulls those fields and removes the
 * listener; a second call throws IllegalStateException because target is already null.
 */
package com.calmefen.www.app.uis.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmefen.www.app.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class MoreUserActivity_ViewBinding implements Unbinder {
  private MoreUserActivity target;

  private View titleBarLeftView;

  public MoreUserActivity_ViewBinding(final MoreUserActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleView'", TextView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.myconern_list, "field 'mListView'", PullToRefreshListView.class);
    // The button gets no field in the activity, so only this binding keeps it, in order to detach
    // its listener later.
    view = Utils.findRequiredView(source, R.id.ib_title_bar_left, "method 'onClick'");
    titleBarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MoreUserActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail at the check above.
    this.target = null;

    target.mTitleView = null;
    target.mListView = null;

    titleBarLeftView.setOnClickListener(null);
    titleBarLeftView = null;
  }
}
