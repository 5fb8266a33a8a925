/*
 * Connects EventListActivity's annotated fields and its click handler to views in the given
 * layout, and unbind undoes all of it. The constructor must finish before the activity touches
 * title, tv_right or event_pull_list. findRequiredView throws if an id is missing from the layout.
 */
package com.calmefen.www.app.uis.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmefen.www.app.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class EventListActivity_ViewBinding implements Unbinder {
  private EventListActivity target;

  /**
   * These click views have no field in the activity, so they are kept here for unbind to remove
   * their listeners.
   */
  private View titleBarLeftView;

  private View rightView;

  public EventListActivity_ViewBinding(final EventListActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'onClick'");
    target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
    rightView = view;
    // Both the right text view and the back button route to the same onClick, which switches on
    // the view id. The debouncing listener drops taps that come too close together.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.event_pull_list = Utils.findRequiredViewAsType(source, R.id.event_pull_list, "field 'event_pull_list'", PullToRefreshListView.class);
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
    EventListActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.tv_right = null;
    target.event_pull_list = null;

    // Listeners are removed before the references are dropped, so the views stop calling into the
    // activity.
    rightView.setOnClickListener(null);
    rightView = null;
    titleBarLeftView.setOnClickListener(null);
    titleBarLeftView = null;
  }
}
