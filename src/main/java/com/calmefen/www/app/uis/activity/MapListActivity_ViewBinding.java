/*
 * Binds MapListActivity's title, pull-to-refresh list, width probe view and right-hand text view
 * from the layout. Taps on the right-hand text and on the title bar's left button both go to the
 * activity's single onClick, which tells them apart by view id. unbind nulls those fields and
 * detaches both listeners, and it throws if called twice.
 */
package com.calmefen.www.app.uis.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmefen.www.app.R;
import com.calmefen.www.app.widget.PullToRefreshRecycleView;

public class MapListActivity_ViewBinding implements Unbinder {
  private MapListActivity target;

  private View viewTvRight;

  private View viewIbTitleBarLeft;

  public MapListActivity_ViewBinding(final MapListActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleView'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.pullReRView, "field 'mRecyclerView'", PullToRefreshRecycleView.class);
    target.widthview = Utils.findRequiredView(source, R.id.width_view, "field 'widthview'");
    // tv_right is looked up once and serves as both the mRightView field and a click source, so
    // the same view is cast and also stored for unbinding.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'mRightView' and method 'onClick'");
    target.mRightView = Utils.castView(view, R.id.tv_right, "field 'mRightView'", TextView.class);
    viewTvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_title_bar_left, "method 'onClick'");
    viewIbTitleBarLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    MapListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mRecyclerView = null;
    target.widthview = null;
    target.mRightView = null;

    // Listeners are removed through the views stored here, because the activity's fields were
    // already nulled above.
    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
    viewIbTitleBarLeft.setOnClickListener(null);
    viewIbTitleBarLeft = null;
  }
}
