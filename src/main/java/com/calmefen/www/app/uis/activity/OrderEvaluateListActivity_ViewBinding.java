/*
 * Wires an OrderEvaluateListActivity to its layout. The constructor looks up fifteen views in
 * source by resource id, stores each in the matching activity field, and puts a debounced click
 * listener on the title-bar back button that forwards to the activity's onClick. unbind reverses
 * this by nulling those fields and detaching the listener. It can run only once per binding, since
 * it clears target first.
 */
package com.calmefen.www.app.uis.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;
import com.calmefen.www.app.widget.LikeGridView;
import com.calmefen.www.app.widget.ListViewInScroller;
import com.calmefen.www.app.widget.OrderStatusBar;

public class OrderEvaluateListActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterward, which is how a second unbind call is detected.
   */
  private OrderEvaluateListActivity target;

  /**
   * Kept so unbind can remove the click listener set in the constructor.
   */
  private View titleBarLeftView;

  public OrderEvaluateListActivity_ViewBinding(final OrderEvaluateListActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field if the id is missing or the view has
    // another type, so a layout change breaks binding at once rather than later.
    target.mOrderBar = Utils.findRequiredViewAsType(source, R.id.order_status_bar, "field 'mOrderBar'", OrderStatusBar.class);
    target.mTvitleView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvitleView'", TextView.class);
    target.mIvCover = Utils.findRequiredViewAsType(source, R.id.ivCover, "field 'mIvCover'", SimpleDraweeView.class);
    target.mWorkName = Utils.findRequiredViewAsType(source, R.id.mWorkName, "field 'mWorkName'", TextView.class);
    target.mTvAuthNick = Utils.findRequiredViewAsType(source, R.id.mTvAuthNick, "field 'mTvAuthNick'", TextView.class);
    target.mTvWorkSize = Utils.findRequiredViewAsType(source, R.id.mTvWorkSize, "field 'mTvWorkSize'", TextView.class);
    target.mTvPriceCount = Utils.findRequiredViewAsType(source, R.id.mTvPriceCount, "field 'mTvPriceCount'", TextView.class);
    // These two containers are bound as plain View with no type check, so only the id must exist.
    target.mWorkInfo = Utils.findRequiredView(source, R.id.rl_work_info, "field 'mWorkInfo'");
    target.mWorkWallInfo = Utils.findRequiredView(source, R.id.ll_work_wallInfo, "field 'mWorkWallInfo'");
    target.mTvWallName = Utils.findRequiredViewAsType(source, R.id.mWorkWallName, "field 'mTvWallName'", TextView.class);
    target.mWallMoney = Utils.findRequiredViewAsType(source, R.id.wallMoney, "field 'mWallMoney'", TextView.class);
    target.mTvWallPublisherNcik = Utils.findRequiredViewAsType(source, R.id.mTvWallAuthNick, "field 'mTvWallPublisherNcik'", TextView.class);
    target.mTvWallSizeInfo = Utils.findRequiredViewAsType(source, R.id.mTvWorkWallSize, "field 'mTvWallSizeInfo'", TextView.class);
    target.mGridView = Utils.findRequiredViewAsType(source, R.id.gridVIew, "field 'mGridView'", LikeGridView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'mListView'", ListViewInScroller.class);
    // The description names the method rather than a field, so a missing button is reported
    // against onClick.
    view = Utils.findRequiredView(source, R.id.ib_title_bar_left, "method 'onClick'");
    titleBarLeftView = view;
    // The debouncing listener drops repeat clicks that arrive before the previous one has been
    // handled, then passes the clicked view to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copy and then clear the field first, so the guard below rejects any later unbind call.
    OrderEvaluateListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind these fields read as null, so activity code that runs later must not touch
    // them.
    target.mOrderBar = null;
    target.mTvitleView = null;
    target.mIvCover = null;
    target.mWorkName = null;
    target.mTvAuthNick = null;
    target.mTvWorkSize = null;
    target.mTvPriceCount = null;
    target.mWorkInfo = null;
    target.mWorkWallInfo = null;
    target.mTvWallName = null;
    target.mWallMoney = null;
    target.mTvWallPublisherNcik = null;
    target.mTvWallSizeInfo = null;
    target.mGridView = null;
    target.mListView = null;

    // Removing the listener stops the anonymous class, which captures target, from keeping the
    // activity reachable through the button.
    titleBarLeftView.setOnClickListener(null);
    titleBarLeftView = null;
  }
}
