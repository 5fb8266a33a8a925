/*
 * Binds ConvertGiftActivity's title and pull-to-refresh recycler wrapper from a root view, and
 * sends back-button taps to onClick with the tapped view, whose id onClick checks. unbind clears
 * both fields and the listener. A second call throws because target is already null.
 */
package com.calmefen.www.app.uis.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmefen.www.app.R;
import com.calmefen.www.app.widget.PullToRefreshRecycleView;

public class ConvertGiftActivity_ViewBinding implements Unbinder {
  private ConvertGiftActivity target;

  private View viewTitleBarLeft;

  public ConvertGiftActivity_ViewBinding(final ConvertGiftActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.mpullToRec = Utils.findRequiredViewAsType(source, R.id.refreshable_recycle_view, "field 'mpullToRec'", PullToRefreshRecycleView.class);
    // Only the back button gets a listener, and its reference is kept so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.ib_title_bar_left, "method 'onClick'");
    viewTitleBarLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ConvertGiftActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.mpullToRec = null;

    // Detaching the listener drops the anonymous listener that references target.
    viewTitleBarLeft.setOnClickListener(null);
    viewTitleBarLeft = null;
  }
}
