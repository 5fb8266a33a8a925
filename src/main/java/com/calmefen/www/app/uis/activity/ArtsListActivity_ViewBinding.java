/*
 * Binds ArtsListActivity's tab indicator, pager and title text to views in its layout and routes
 * back-button clicks to its onClick. Each lookup fails at once if its view is absent. unbind
 * releases the fields and the listener and may run only once.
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

public class ArtsListActivity_ViewBinding implements Unbinder {
  private ArtsListActivity target;

  private View viewTitleBarLeft;

  public ArtsListActivity_ViewBinding(final ArtsListActivity target, View source) {
    this.target = target;

    View view;
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicator'", TabPageIndicator.class);
    target.mFragmentPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mFragmentPager'", ViewPager.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleView'", TextView.class);
    // The back button is kept only in viewTitleBarLeft, so unbind can remove its listener; the
    // activity has no field for it.
    view = Utils.findRequiredView(source, R.id.ib_title_bar_left, "method 'onClick'");
    viewTitleBarLeft = view;
    // Debounced, so a quick double tap on back reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ArtsListActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of touching a
    // released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIndicator = null;
    target.mFragmentPager = null;
    target.mTitleView = null;

    viewTitleBarLeft.setOnClickListener(null);
    viewTitleBarLeft = null;
  }
}
