/*
 * Binds a SchoolActivity's views. The constructor fills seven view fields from the layout and
 * attaches debounced click listeners to eight views, all forwarding to the activity's click
 * method, which tells them apart by id. tv_right is both a field and a click target, so it is
 * looked up once and reused for both roles. unbind clears the fields and listeners and works only
 * once per binding.
 */
package com.calmefen.www.app.uis.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.calmefen.www.app.R;

public class SchoolActivity_ViewBinding implements Unbinder {
  private SchoolActivity target;

  /**
   * These references are kept only so unbind can remove the listeners; apart from tv_right, the
   * activity holds no field for these views.
   */
  private View viewTvRight;

  private View viewTitleBarLeft;

  private View viewLlLive;

  private View viewLlPublicClass;

  private View viewLlMajorClass;

  private View viewTvLiveMore;

  private View viewTvPublicMore;

  private View viewTvTeacherMore;

  public SchoolActivity_ViewBinding(final SchoolActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups: a missing id, or a view of the wrong class, fails here with an exception
    // whose message names the field.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.scrolling_banner = Utils.findRequiredViewAsType(source, R.id.scrolling_banner, "field 'scrolling_banner'", ConvenientBanner.class);
    target.rc_school_live = Utils.findRequiredViewAsType(source, R.id.rc_school_live, "field 'rc_school_live'", RecyclerView.class);
    target.rc_school_public = Utils.findRequiredViewAsType(source, R.id.rc_school_public, "field 'rc_school_public'", RecyclerView.class);
    target.rc_teacher = Utils.findRequiredViewAsType(source, R.id.rc_teacher, "field 'rc_teacher'", RecyclerView.class);
    // Found as a plain View first, then castView checks it is a TextView before storing it; the
    // same instance then gets the click listener.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'click'");
    target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
    viewTvRight = view;
    // Debounced: while one click is being handled, further clicks on any debounced view are
    // dropped until the main thread is free again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // Stored as a plain View, so no class check is made for viewLive.
    target.viewLive = Utils.findRequiredView(source, R.id.view_live, "field 'viewLive'");
    view = Utils.findRequiredView(source, R.id.ib_title_bar_left, "method 'click'");
    viewTitleBarLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_live, "method 'click'");
    viewLlLive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_public_class, "method 'click'");
    viewLlPublicClass = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_major_class, "method 'click'");
    viewLlMajorClass = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_live_more, "method 'click'");
    viewTvLiveMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_public_more, "method 'click'");
    viewTvPublicMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_teacher_more, "method 'click'");
    viewTvTeacherMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SchoolActivity target = this.target;
    // A second unbind fails here instead of calling setOnClickListener on the view fields it
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.scrolling_banner = null;
    target.rc_school_live = null;
    target.rc_school_public = null;
    target.rc_teacher = null;
    target.tv_right = null;
    target.viewLive = null;

    // Each listener holds the activity, so removing them stops the views from keeping it reachable
    // after unbind.
    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
    viewTitleBarLeft.setOnClickListener(null);
    viewTitleBarLeft = null;
    viewLlLive.setOnClickListener(null);
    viewLlLive = null;
    viewLlPublicClass.setOnClickListener(null);
    viewLlPublicClass = null;
    viewLlMajorClass.setOnClickListener(null);
    viewLlMajorClass = null;
    viewTvLiveMore.setOnClickListener(null);
    viewTvLiveMore = null;
    viewTvPublicMore.setOnClickListener(null);
    viewTvPublicMore = null;
    viewTvTeacherMore.setOnClickListener(null);
    viewTvTeacherMore = null;
  }
}
