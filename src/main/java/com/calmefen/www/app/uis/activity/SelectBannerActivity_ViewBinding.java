/*
 * Connects views from SelectBannerActivity's layout to its fields and sends clicks on the right
 * title text and the back button to onViewClicked. The constructor finds each view by id in source
 * and assigns it to the target. unbind clears those fields and listeners and may be called only
 * once.
 */
package com.calmefen.www.app.uis.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmefen.www.app.R;
import com.calmefen.www.app.widget.PullToRefreshRecycleView;

public class SelectBannerActivity_ViewBinding implements Unbinder { 
  private SelectBannerActivity target;

  private View viewBack;

  private View viewTvRight;

  public SelectBannerActivity_ViewBinding(final SelectBannerActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.mpullToRec = Utils.findRequiredViewAsType(source, R.id.refreshable_recycle_view, "field 'mpullToRec'", PullToRefreshRecycleView.class);
    // The tv_right view is looked up once and serves both as the tvRight field and as a click
    // target; viewTvRight keeps it so unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    viewTvRight = view;
    // DebouncingOnClickListener drops rapid repeated clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The back button gets no field, only a listener, so viewBack is its only reference.
    view = Utils.findRequiredView(source, R.id.ib_title_bar_left, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SelectBannerActivity target = this.target;
    // A second call throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.mpullToRec = null;
    target.tvRight = null;

    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
