/*
 * Binds a CommentsActivity's title text and pull-to-refresh list from a root view, and sends taps
 * on the left title-bar button to onViewClicked. unbind undoes this once.
 */
package com.calmefen.www.app.uis.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmefen.www.app.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class CommentsActivity_ViewBinding implements Unbinder {
  private CommentsActivity target;

  private View viewTitleBarLeft;

  /**
   * Each required lookup throws if the id is missing or the view has the wrong type, so a layout
   * mismatch fails here instead of leaving a null field.
   */
  public CommentsActivity_ViewBinding(final CommentsActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mRefreshView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'mRefreshView'", PullToRefreshListView.class);
    view = Utils.findRequiredView(source, R.id.ib_title_bar_left, "method 'onViewClicked'");
    viewTitleBarLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CommentsActivity target = this.target;
    // A second unbind throws here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.mRefreshView = null;

    // Removing the listener releases the anonymous listener, which holds target.
    viewTitleBarLeft.setOnClickListener(null);
    viewTitleBarLeft = null;
  }
}
