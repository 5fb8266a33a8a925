/*
 * Stores the required pull-to-refresh list view from the inflated layout in the fragment's field;
 * unbind nulls the field and throws if the binding was already cleared.
 */
package com.calmefen.www.app.uis.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmefen.www.app.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class CchatListFragment_ViewBinding implements Unbinder {
  private CchatListFragment target;

  public CchatListFragment_ViewBinding(CchatListFragment target, View source) {
    this.target = target;

    target.event_pull_list = Utils.findRequiredViewAsType(source, R.id.event_pull_list, "field 'event_pull_list'", PullToRefreshListView.class);
  }

  @Override
  public void unbind() {
    CchatListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.event_pull_list = null;
  }
}
