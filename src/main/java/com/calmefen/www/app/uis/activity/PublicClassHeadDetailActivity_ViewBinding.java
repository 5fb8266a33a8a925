/*
 * Connects PublicClassHeadDetailActivity to its layout. The constructor looks up the title, the
 * tag strip and the pull-to-refresh list as required views, and forwards back-button clicks to
 * onClick through a debouncing listener. unbind clears those fields and the listener, and works
 * only once.
 */
package com.calmefen.www.app.uis.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmefen.www.app.R;
import com.calmefen.www.app.widget.PullToRefreshRecycleView;

public class PublicClassHeadDetailActivity_ViewBinding implements Unbinder {
  private PublicClassHeadDetailActivity target;

  private View viewTitleBarLeft;

  public PublicClassHeadDetailActivity_ViewBinding(final PublicClassHeadDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rc_twotitle = Utils.findRequiredViewAsType(source, R.id.rc_twotitle, "field 'rc_twotitle'", RecyclerView.class);
    // The pull-to-refresh list is bound here, but the activity fetches its inner RecyclerView
    // later.
    target.mpullToRec = Utils.findRequiredViewAsType(source, R.id.refreshable_recycle_view, "field 'mpullToRec'", PullToRefreshRecycleView.class);
    view = Utils.findRequiredView(source, R.id.ib_title_bar_left, "method 'onClick'");
    viewTitleBarLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PublicClassHeadDetailActivity target = this.target;
    // A repeated unbind throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.rc_twotitle = null;
    target.mpullToRec = null;

    viewTitleBarLeft.setOnClickListener(null);
    viewTitleBarLeft = null;
  }
}
