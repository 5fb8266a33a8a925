/*
 * Connects VisitorsActivity to its views. The title TextView and the pull-to-refresh list are
 * looked up by id and stored on the activity, and back-button clicks are forwarded, debounced, to
 * onViewClicked. unbind nulls those fields and detaches the listener; a second call throws
 * IllegalStateException.
 */
package com.calmefen.www.app.uis.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmefen.www.app.R;
import com.calmefen.www.app.widget.PullToRefreshRecycleView;

public class VisitorsActivity_ViewBinding implements Unbinder {
  private VisitorsActivity target;

  private View titleBarLeftView;

  public VisitorsActivity_ViewBinding(final VisitorsActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The lookup throws if pull_recycle is missing or is not a PullToRefreshRecycleView.
    target.mpullToRec = Utils.findRequiredViewAsType(source, R.id.pull_recycle, "field 'mpullToRec'", PullToRefreshRecycleView.class);
    view = Utils.findRequiredView(source, R.id.ib_title_bar_left, "method 'onViewClicked'");
    titleBarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    VisitorsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.mpullToRec = null;

    // The click listener is removed through the kept view reference, because the activity has no
    // field for the back button.
    titleBarLeftView.setOnClickListener(null);
    titleBarLeftView = null;
  }
}
