/*
 * Connects a MyReleaseEventFragment to its inflated layout. The constructor looks up the required
 * event_pull_list and re_bg views by id and writes them into the fragment's fields. unbind clears
 * those fields and the stored target.
 */
package com.calmefen.www.app.uis.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmefen.www.app.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class MyReleaseEventFragment_ViewBinding implements Unbinder {
  private MyReleaseEventFragment target;

  public MyReleaseEventFragment_ViewBinding(MyReleaseEventFragment target, View source) {
    this.target = target;

    target.event_pull_list = Utils.findRequiredViewAsType(source, R.id.event_pull_list, "field 'event_pull_list'", PullToRefreshListView.class);
    target.re_bg = Utils.findRequiredViewAsType(source, R.id.re_bg, "field 're_bg'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MyReleaseEventFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.event_pull_list = null;
    target.re_bg = null;
  }
}
