/*
 * Connects the tab indicator and pager fields of WorkListFragment to the views with ids indicator
 * and pager in source. Each view is type-checked against its field. unbind sets both fields back
 * to null.
 */
package com.calmefen.www.app.uis.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmefen.www.app.R;
import com.calmefen.www.app.widget.tabpageindicator.TabPageIndicator;

public class WorkListFragment_ViewBinding implements Unbinder {
  private WorkListFragment target;

  public WorkListFragment_ViewBinding(WorkListFragment target, View source) {
    this.target = target;

    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicator'", TabPageIndicator.class);
    target.mFragmentPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mFragmentPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    WorkListFragment target = this.target;
    // Because target is cleared first, the binding can be used only once, and a second unbind
    // fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIndicator = null;
    target.mFragmentPager = null;
  }
}
