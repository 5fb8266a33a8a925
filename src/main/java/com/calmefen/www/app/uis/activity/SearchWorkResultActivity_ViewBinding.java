/*
 * Binds SearchWorkResultActivity's refreshable list, title view and right text, and sends clicks
 * on the right text, back button and OK button to onViewClicked through debouncing listeners.
 * References to the three clickable views are kept so unbind can remove their listeners. unbind
 * also nulls the bound fields and throws if it is called a second time.
 */
package com.calmefen.www.app.uis.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmefen.www.app.R;
import com.calmefen.www.app.widget.PullToRefreshRecycleView;

public class SearchWorkResultActivity_ViewBinding implements Unbinder {
  private SearchWorkResultActivity target;

  private View viewRight;

  private View viewBack;

  private View viewOk;

  public SearchWorkResultActivity_ViewBinding(final SearchWorkResultActivity target, View source) {
    this.target = target;

    View view;
    target.mpullToRec = Utils.findRequiredViewAsType(source, R.id.refreshable_recycle_view, "field 'mpullToRec'", PullToRefreshRecycleView.class);
    target.mTitileView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitileView'", TextView.class);
    // tv_right is both the mRightText field and a click source, so one lookup is cast into the
    // field and also given the listener.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'mRightText' and method 'onViewClicked'");
    target.mRightText = Utils.castView(view, R.id.tv_right, "field 'mRightText'", TextView.class);
    viewRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The back and OK buttons have no fields; they are looked up only to attach click handlers.
    view = Utils.findRequiredView(source, R.id.ib_title_bar_left, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mBtnOk, "method 'onViewClicked'");
    viewOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SearchWorkResultActivity target = this.target;
    // A null target means bindings were already cleared, so the views are not touched twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mpullToRec = null;
    target.mTitileView = null;
    target.mRightText = null;

    viewRight.setOnClickListener(null);
    viewRight = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewOk.setOnClickListener(null);
    viewOk = null;
  }
}
