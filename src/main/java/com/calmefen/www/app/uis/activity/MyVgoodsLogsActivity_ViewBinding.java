/*
 * Connects MyVgoodsLogsActivity to its inflated views with Butter Knife. The constructor looks up
 * the title text and the pull-to-refresh list by id, writes them into the activity's fields, and
 * routes back-button clicks to the activity's onClick. unbind undoes this and may run only once; a
 * second call throws IllegalStateException.
 */
package com.calmefen.www.app.uis.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmefen.www.app.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class MyVgoodsLogsActivity_ViewBinding implements Unbinder {
  private MyVgoodsLogsActivity target;

  private View viewTitleBarLeft;

  public MyVgoodsLogsActivity_ViewBinding(final MyVgoodsLogsActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.bill_list = Utils.findRequiredViewAsType(source, R.id.bill_list, "field 'bill_list'", PullToRefreshListView.class);
    view = Utils.findRequiredView(source, R.id.ib_title_bar_left, "method 'onClick'");
    viewTitleBarLeft = view;
    // DebouncingOnClickListener filters out rapid repeat taps before calling onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyVgoodsLogsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.bill_list = null;

    // The listener is removed so the button no longer calls into the released activity.
    viewTitleBarLeft.setOnClickListener(null);
    viewTitleBarLeft = null;
  }
}
