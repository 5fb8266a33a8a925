/*
 * Wires MoreRecommendUserActivity's views for Butter Knife. The constructor finds the title text
 * and the pull-to-refresh list in the given root view, stores them in the activity's fields, and
 * routes clicks on the left title button to onViewClicked. unbind reverses this once, nulling
 * those fields and detaching the click listener; a second call throws IllegalStateException.
 */
package com.calmefen.www.app.uis.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmefen.www.app.R;
import com.calmefen.www.app.widget.PullToRefreshRecycleView;

public class MoreRecommendUserActivity_ViewBinding implements Unbinder {
  private MoreRecommendUserActivity target;

  private View titleBarLeftView;

  public MoreRecommendUserActivity_ViewBinding(final MoreRecommendUserActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.refreshableRecycleView = Utils.findRequiredViewAsType(source, R.id.refreshable_recycle_view, "field 'refreshableRecycleView'", PullToRefreshRecycleView.class);
    view = Utils.findRequiredView(source, R.id.ib_title_bar_left, "method 'onViewClicked'");
    titleBarLeftView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap calls finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MoreRecommendUserActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the other fields makes any later unbind call fail at the check above.
    this.target = null;

    target.tvTitle = null;
    target.refreshableRecycleView = null;

    // The button is kept in titleBarLeftView so that its listener can be removed here.
    titleBarLeftView.setOnClickListener(null);
    titleBarLeftView = null;
  }
}
