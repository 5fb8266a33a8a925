/*
 * Binds MyVideoBuyActivity's title text, back button, pull-to-refresh grid and empty-state image
 * from the inflated view into the activity's fields with Butter Knife. It also sends back-button
 * clicks to the activity's onClick. unbind nulls those fields and the click listener, so the
 * activity's view fields read null afterwards, and it throws IllegalStateException if called
 * twice.
 */
package com.calmefen.www.app.uis.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmefen.www.app.R;
import com.calmefen.www.app.widget.PullToRefreshRecycleView;

public class MyVideoBuyActivity_ViewBinding implements Unbinder {
  private MyVideoBuyActivity target;

  private View viewTitleBarLeft;

  public MyVideoBuyActivity_ViewBinding(final MyVideoBuyActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // One lookup of the back button serves both the ib_title_bar_left field and the click
    // listener. castView first checks that the view is an ImageButton.
    view = Utils.findRequiredView(source, R.id.ib_title_bar_left, "field 'ib_title_bar_left' and method 'onClick'");
    target.ib_title_bar_left = Utils.castView(view, R.id.ib_title_bar_left, "field 'ib_title_bar_left'", ImageButton.class);
    viewTitleBarLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mpullToRec = Utils.findRequiredViewAsType(source, R.id.refreshable_recycle_view, "field 'mpullToRec'", PullToRefreshRecycleView.class);
    target.iv_novideo = Utils.findRequiredViewAsType(source, R.id.iv_novideo, "field 'iv_novideo'", ImageView.class);
  }

  @Override
  public void unbind() {
    MyVideoBuyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.ib_title_bar_left = null;
    target.mpullToRec = null;
    target.iv_novideo = null;

    // The listener is removed so the button no longer calls into the released activity.
    viewTitleBarLeft.setOnClickListener(null);
    viewTitleBarLeft = null;
  }
}
