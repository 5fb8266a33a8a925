/*
 * Binds InviteMoreActivity's title and pull-to-refresh views by id and type, and routes
 * back-button taps through a debouncing listener to onViewClicked. The recycler view field is not
 * bound here. unbind clears both fields and the listener, and a second call throws because the
 * target is already null.
 */
package com.calmefen.www.app.uis.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmefen.www.app.R;
import com.calmefen.www.app.widget.PullToRefreshRecycleView;

public class InviteMoreActivity_ViewBinding implements Unbinder {
  private InviteMoreActivity target;

  private View backView;

  public InviteMoreActivity_ViewBinding(final InviteMoreActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mIdPullToRefreshRecycleView = Utils.findRequiredViewAsType(source, R.id.mIdPullToRefreshRecycleView, "field 'mIdPullToRefreshRecycleView'", PullToRefreshRecycleView.class);
    view = Utils.findRequiredView(source, R.id.ib_title_bar_left, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // onViewClicked takes no parameter, so the clicked view is dropped.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    InviteMoreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.mIdPullToRefreshRecycleView = null;

    // Detached before the field is nulled; in the other order the reference needed to remove the
    // listener would be lost.
    backView.setOnClickListener(null);
    backView = null;
  }
}
