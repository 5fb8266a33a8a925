/*
 * Binds EventListFragment's event_pull_list field to the PullToRefreshListView in a root view and
 * nulls it on unbind. Binding throws if the id is missing or the view has another type, and
 * unbinding twice throws.
 */
package com.calmefen.www.app.uis.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmefen.www.app.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class EventListFragment_ViewBinding implements Unbinder {
  private EventListFragment target;

  public EventListFragment_ViewBinding(EventListFragment target, View source) {
    this.target = target;

    target.event_pull_list = Utils.findRequiredViewAsType(source, R.id.event_pull_list, "field 'event_pull_list'", PullToRefreshListView.class);
  }

  @Override
  public void unbind() {
    EventListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.event_pull_list = null;
  }
}
