/*
 * Binds SearchUserFragment's refreshable list and empty background from source. Each lookup throws
 * if the id is absent or has the wrong type, and unbind clears both fields.
 */
package com.calmefen.www.app.uis.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmefen.www.app.R;
import com.calmefen.www.app.widget.PullToRefreshRecycleView;

public class SearchUserFragment_ViewBinding implements Unbinder {
  private SearchUserFragment target;

  public SearchUserFragment_ViewBinding(SearchUserFragment target, View source) {
    this.target = target;

    target.event_pull_list = Utils.findRequiredViewAsType(source, R.id.event_pull_list, "field 'event_pull_list'", PullToRefreshRecycleView.class);
    target.re_bg = Utils.findRequiredViewAsType(source, R.id.re_bg, "field 're_bg'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SearchUserFragment target = this.target;
    // target is set to null here, so unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.event_pull_list = null;
    target.re_bg = null;
  }
}
