/*
 * Binds EnjoyFragment's pager, title, tab and line views from a root view, and routes clicks on
 * the two tabs and the search icon to EnjoyFragment.onClick through debouncing listeners. The
 * clickable views are kept in their own fields so that unbind can detach their listeners after the
 * fragment's fields are nulled.
 */
package com.calmefen.www.app.uis.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmefen.www.app.R;

public class EnjoyFragment_ViewBinding implements Unbinder {
  private EnjoyFragment target;

  private View hotViewTarget;

  private View newViewTarget;

  private View searchIconTarget;

  public EnjoyFragment_ViewBinding(final EnjoyFragment target, View source) {
    this.target = target;

    View view;
    target.mFragmentPager = Utils.findRequiredViewAsType(source, R.id.vp_enjoy, "field 'mFragmentPager'", ViewPager.class);
    target.mTitleView = Utils.findRequiredView(source, R.id.titleView, "field 'mTitleView'");
    // The same view serves as both the hot_view field and a click source; castView checks that it
    // is a TextView, and the view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.hot_view, "field 'hot_view' and method 'onClick'");
    target.hot_view = Utils.castView(view, R.id.hot_view, "field 'hot_view'", TextView.class);
    hotViewTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.new_view, "field 'new_view' and method 'onClick'");
    target.new_view = Utils.castView(view, R.id.new_view, "field 'new_view'", TextView.class);
    newViewTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
    // The search icon has no field in the fragment, so searchIconTarget is the only reference to
    // it.
    view = Utils.findRequiredView(source, R.id.search_icon, "method 'onClick'");
    searchIconTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EnjoyFragment target = this.target;
    // A second unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFragmentPager = null;
    target.mTitleView = null;
    target.hot_view = null;
    target.new_view = null;
    target.line1 = null;
    target.line2 = null;

    // Removing the listeners stops the anonymous callbacks from holding on to the fragment after
    // unbind.
    hotViewTarget.setOnClickListener(null);
    hotViewTarget = null;
    newViewTarget.setOnClickListener(null);
    newViewTarget = null;
    searchIconTarget.setOnClickListener(null);
    searchIconTarget = null;
  }
}
