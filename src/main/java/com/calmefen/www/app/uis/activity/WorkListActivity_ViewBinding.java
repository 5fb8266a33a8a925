/*
 * Butter Knife binding for WorkListActivity: the constructor assigns the indicator, pager, title
 * and right-hand text fields from source and routes clicks on the right-hand text and the back
 * button to onClick. unbind clears those fields and detaches both listeners, and a second call
 * throws.
 */
package com.calmefen.www.app.uis.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmefen.www.app.R;
import com.calmefen.www.app.widget.tabpageindicator.TabPageIndicator;

public class WorkListActivity_ViewBinding implements Unbinder {
  private WorkListActivity target;

  /**
   * Held so the listeners can be removed in unbind; the back button has no activity field, so this
   * reference is its only handle.
   */
  private View tvRightView;

  private View ibTitleBarLeftView;

  public WorkListActivity_ViewBinding(final WorkListActivity target, View source) {
    this.target = target;

    View view;
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicator'", TabPageIndicator.class);
    target.mFragmentPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mFragmentPager'", ViewPager.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'onClick'");
    target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound only for its click, as the activity declares no field for this view, yet it is still
    // required in the layout.
    view = Utils.findRequiredView(source, R.id.ib_title_bar_left, "method 'onClick'");
    ibTitleBarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WorkListActivity target = this.target;
    // Nulling target first turns a repeated unbind into an exception rather than a second release.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIndicator = null;
    target.mFragmentPager = null;
    target.mTitleView = null;
    target.tv_right = null;

    tvRightView.setOnClickListener(null);
    tvRightView = null;
    ibTitleBarLeftView.setOnClickListener(null);
    ibTitleBarLeftView = null;
  }
}
