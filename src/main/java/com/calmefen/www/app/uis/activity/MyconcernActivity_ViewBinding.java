/*
 * Binds MyconcernActivity's title text, pull-to-refresh list, de_bg layout and bg_img image from
 * the inflated view into the activity's fields with Butter Knife. It sends back-button clicks to
 * the activity's onClick through a debouncing listener that filters out rapid repeat taps. unbind
 * clears those fields and the listener, and throws IllegalStateException on a second call.
 */
package com.calmefen.www.app.uis.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmefen.www.app.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class MyconcernActivity_ViewBinding implements Unbinder {
  private MyconcernActivity target;

  private View viewTitleBarLeft;

  public MyconcernActivity_ViewBinding(final MyconcernActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleView'", TextView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.myconern_list, "field 'mListView'", PullToRefreshListView.class);
    target.de_bg = Utils.findRequiredViewAsType(source, R.id.de_bg, "field 'de_bg'", RelativeLayout.class);
    target.bg_img = Utils.findRequiredViewAsType(source, R.id.bg_img, "field 'bg_img'", ImageView.class);
    // The back button is looked up only for its click listener, and is kept in viewTitleBarLeft so
    // unbind can remove that listener.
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
    MyconcernActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mListView = null;
    target.de_bg = null;
    target.bg_img = null;

    viewTitleBarLeft.setOnClickListener(null);
    viewTitleBarLeft = null;
  }
}
