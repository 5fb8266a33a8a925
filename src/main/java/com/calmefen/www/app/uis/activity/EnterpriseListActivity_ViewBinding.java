/*
 * Butter Knife binding for EnterpriseListActivity. The constructor fills the title and
 * pull-to-refresh list fields and routes back-button clicks through a debouncing listener to
 * onClick. unbind clears them and may be called once.
 */
package com.calmefen.www.app.uis.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmefen.www.app.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class EnterpriseListActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only until unbind, which uses it to reject a repeated call.
   */
  private EnterpriseListActivity target;

  private View titleBarLeftView;

  public EnterpriseListActivity_ViewBinding(final EnterpriseListActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    // Bind fails here if the layout's view under this id is not a PullToRefreshListView.
    target.event_pull_list = Utils.findRequiredViewAsType(source, R.id.event_pull_list, "field 'event_pull_list'", PullToRefreshListView.class);
    view = Utils.findRequiredView(source, R.id.ib_title_bar_left, "method 'onClick'");
    titleBarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    EnterpriseListActivity target = this.target;
    // A second unbind throws rather than touching views already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.event_pull_list = null;

    // Removing the listener drops the reference from the button to the activity.
    titleBarLeftView.setOnClickListener(null);
    titleBarLeftView = null;
  }
}
