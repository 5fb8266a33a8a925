/*
 * Connects PromotionManagementActivity to its layout. The constructor looks up the title, the
 * promotion list and the no-data text as required views, and sends clicks on the back and create
 * buttons to onViewClicked through debouncing listeners. unbind drops the activity, clears the
 * three fields and detaches both listeners; it may run only once.
 */
package com.calmefen.www.app.uis.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmefen.www.app.R;

public class PromotionManagementActivity_ViewBinding implements Unbinder {
  private PromotionManagementActivity target;

  /**
   * Kept so that unbind can detach the back button's listener.
   */
  private View viewTitleBarLeft;

  private View viewGo2create;

  public PromotionManagementActivity_ViewBinding(final PromotionManagementActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvPromotion = Utils.findRequiredViewAsType(source, R.id.rv_promotion, "field 'rvPromotion'", RecyclerView.class);
    target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tvNodata'", TextView.class);
    // Both buttons share onViewClicked, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.ib_title_bar_left, "method 'onViewClicked'");
    viewTitleBarLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.go2create, "method 'onViewClicked'");
    viewGo2create = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PromotionManagementActivity target = this.target;
    // The target is cleared first, so a second unbind throws instead of touching null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rvPromotion = null;
    target.tvNodata = null;

    viewTitleBarLeft.setOnClickListener(null);
    viewTitleBarLeft = null;
    viewGo2create.setOnClickListener(null);
    viewGo2create = null;
  }
}
