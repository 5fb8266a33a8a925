/*
 * Wires MoreRecommendWorkActivity's bound fields for Butter Knife. The constructor finds the
 * pull-to-refresh list, the left title button and the title text in the root view, casts them to
 * their field types and stores them. It also sends clicks on the button to the activity's onClick.
 * unbind clears those fields and the listener, and throws IllegalStateException if it is called
 * again.
 */
package com.calmefen.www.app.uis.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmefen.www.app.R;
import com.calmefen.www.app.widget.PullToRefreshRecycleView;

public class MoreRecommendWorkActivity_ViewBinding implements Unbinder {
  private MoreRecommendWorkActivity target;

  private View titleBarLeftView;

  public MoreRecommendWorkActivity_ViewBinding(final MoreRecommendWorkActivity target, View source) {
    this.target = target;

    View view;
    target.mpullToRec = Utils.findRequiredViewAsType(source, R.id.refreshable_recycle_view, "field 'mpullToRec'", PullToRefreshRecycleView.class);
    // The same view serves both the ibTitleBarLeft field and the click handler, so it is looked up
    // once and then cast; the description string names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.ib_title_bar_left, "field 'ibTitleBarLeft' and method 'onClick'");
    target.ibTitleBarLeft = Utils.castView(view, R.id.ib_title_bar_left, "field 'ibTitleBarLeft'", ImageButton.class);
    titleBarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so that onClick can switch on its id.
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    MoreRecommendWorkActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail at the check above.
    this.target = null;

    target.mpullToRec = null;
    target.ibTitleBarLeft = null;
    target.tvTitle = null;

    // The listener is removed through the kept titleBarLeftView, because the activity's
    // ibTitleBarLeft field has just been nulled.
    titleBarLeftView.setOnClickListener(null);
    titleBarLeftView = null;
  }
}
