/*
 * Binds MyFollowActivity's title, pull-to-refresh list and de_bg views from the source view.
 * Clicks on the title bar's left button go to the activity's onClick through a debouncing
 * listener. unbind clears those fields and that listener, and it throws if run a second time.
 */
package com.calmefen.www.app.uis.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmefen.www.app.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class MyFollowActivity_ViewBinding implements Unbinder {
  private MyFollowActivity target;

  /**
   * Held only so unbind can remove the listener; the activity has no field for this view.
   */
  private View titleBarLeftView;

  public MyFollowActivity_ViewBinding(final MyFollowActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type.
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleView'", TextView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.myconern_list, "field 'mListView'", PullToRefreshListView.class);
    target.de_bg = Utils.findRequiredViewAsType(source, R.id.de_bg, "field 'de_bg'", RelativeLayout.class);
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
    MyFollowActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mListView = null;
    target.de_bg = null;

    titleBarLeftView.setOnClickListener(null);
    titleBarLeftView = null;
  }
}
