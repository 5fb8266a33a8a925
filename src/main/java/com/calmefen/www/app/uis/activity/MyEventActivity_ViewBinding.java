/*
 * Binds MyEventActivity's two tab TextViews and its ViewPager from the source view. Clicks on the
 * two tabs and on the title bar's left and right buttons go to the activity's onClick through
 * debouncing listeners. Each clickable view is also kept in a field, so unbind can take its
 * listener off after clearing the activity's fields.
 */
package com.calmefen.www.app.uis.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmefen.www.app.R;

public class MyEventActivity_ViewBinding implements Unbinder {
  private MyEventActivity target;

  private View releaseEventView;

  private View signupEventView;

  private View titleBarLeftView;

  private View tvRightView;

  /**
   * findRequiredView throws when an id is absent from the bound layout, so every id listed here
   * must exist there.
   */
  public MyEventActivity_ViewBinding(final MyEventActivity target, View source) {
    this.target = target;

    View view;
    // The same view is both the release_event field and a click source, so it is found once and
    // then cast.
    view = Utils.findRequiredView(source, R.id.release_event, "field 'release_event' and method 'onClick'");
    target.release_event = Utils.castView(view, R.id.release_event, "field 'release_event'", TextView.class);
    releaseEventView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.signup_event, "field 'signup_event' and method 'onClick'");
    target.signup_event = Utils.castView(view, R.id.signup_event, "field 'signup_event'", TextView.class);
    signupEventView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mFragmentPager = Utils.findRequiredViewAsType(source, R.id.vp_enjoy, "field 'mFragmentPager'", ViewPager.class);
    // ib_title_bar_left and tv_right are click sources only; the activity has no fields for them.
    view = Utils.findRequiredView(source, R.id.ib_title_bar_left, "method 'onClick'");
    titleBarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'onClick'");
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyEventActivity target = this.target;
    // unbind works once: setting target to null marks the binding as cleared, and a repeat call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.release_event = null;
    target.signup_event = null;
    target.mFragmentPager = null;

    releaseEventView.setOnClickListener(null);
    releaseEventView = null;
    signupEventView.setOnClickListener(null);
    signupEventView = null;
    titleBarLeftView.setOnClickListener(null);
    titleBarLeftView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
