/*
 * Binds EventManageActivity's title and list fields and its back-button click to views in the
 * given layout, and unbind reverses this. The back button has no activity field, so only this
 * class holds it, which lets unbind remove its listener.
 */
package com.calmefen.www.app.uis.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmefen.www.app.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class EventManageActivity_ViewBinding implements Unbinder {
  private EventManageActivity target;

  private View titleBarLeftView;

  public EventManageActivity_ViewBinding(final EventManageActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.singup_user = Utils.findRequiredViewAsType(source, R.id.singup_user, "field 'singup_user'", PullToRefreshListView.class);
    view = Utils.findRequiredView(source, R.id.ib_title_bar_left, "method 'onClick'");
    titleBarLeftView = view;
    // Taps go to the activity's onClick, which finishes the activity. The debouncing listener
    // ignores rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EventManageActivity target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.singup_user = null;

    titleBarLeftView.setOnClickListener(null);
    titleBarLeftView = null;
  }
}
