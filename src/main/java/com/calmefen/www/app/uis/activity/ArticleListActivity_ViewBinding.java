/*
 * Binds ArticleListActivity's title text and pull-to-refresh list to views in its layout. Clicks
 * on the back button go to its onClick, which finishes the activity. Each lookup fails at once if
 * its view is absent, and unbind clears the two fields and the listener.
 */
package com.calmefen.www.app.uis.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmefen.www.app.R;
import com.calmefen.www.app.widget.PullToRefreshRecycleView;

public class ArticleListActivity_ViewBinding implements Unbinder {
  private ArticleListActivity target;

  private View viewTitleBarLeft;

  public ArticleListActivity_ViewBinding(final ArticleListActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mpullToRec = Utils.findRequiredViewAsType(source, R.id.refreshable_recycle_view, "field 'mpullToRec'", PullToRefreshRecycleView.class);
    view = Utils.findRequiredView(source, R.id.ib_title_bar_left, "method 'onClick'");
    viewTitleBarLeft = view;
    // Debounced, so rapid repeated taps on back reach onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    ArticleListActivity target = this.target;
    // A null target means the bindings were already released, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.mpullToRec = null;

    viewTitleBarLeft.setOnClickListener(null);
    viewTitleBarLeft = null;
  }
}
