/*
 * Binds the title, list and right-hand button of RemoveGroupSignActivity from a layout, and sends
 * clicks on the right-hand button and the title-bar back button to its onClick through debouncing
 * listeners; unbind undoes this once.
 */
package com.calmefen.www.app.uis.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmefen.www.app.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class RemoveGroupSignActivity_ViewBinding implements Unbinder {
  private RemoveGroupSignActivity target;

  /**
   * Kept only so unbind can remove the listeners; the back button has no field in the activity.
   */
  private View viewTvRight;

  private View viewTitleBarLeft;

  public RemoveGroupSignActivity_ViewBinding(final RemoveGroupSignActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleView'", TextView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.myconern_list, "field 'mListView'", PullToRefreshListView.class);
    // tv_right is both a field and a click target, so it is found once, cast into the field, then
    // given its listener.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'onClick'");
    target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
    viewTvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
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
    RemoveGroupSignActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mListView = null;
    target.tv_right = null;

    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
    viewTitleBarLeft.setOnClickListener(null);
    viewTitleBarLeft = null;
  }
}
