/*
 * Connects SystemInfoDetailActivity to its layout. The constructor finds the screen title, message
 * title, time and text views by id and stores them in the activity's fields. It sends taps on both
 * the title-bar left button and the message row to onViewClicked. unbind clears the fields and
 * both listeners and may run only once.
 */
package com.calmefen.www.app.uis.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmefen.www.app.R;

public class SystemInfoDetailActivity_ViewBinding implements Unbinder {
  private SystemInfoDetailActivity target;

  private View viewTitleBarLeft;

  private View viewNewsItem;

  public SystemInfoDetailActivity_ViewBinding(final SystemInfoDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is missing from source or the view is not a TextView, so a
    // layout mismatch fails as soon as the views are bound.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ib_title_bar_left, "method 'onViewClicked'");
    viewTitleBarLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both clickable views feed the same method, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.news_item, "method 'onViewClicked'");
    viewNewsItem = view;
    // The debouncing listener ignores a tap that follows another too quickly, so a fast double tap
    // on the row does not start two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SystemInfoDetailActivity target = this.target;
    // target doubles as the bound flag, so a second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.title = null;
    target.time = null;
    target.text = null;

    viewTitleBarLeft.setOnClickListener(null);
    viewTitleBarLeft = null;
    // Both stored views lose their listeners, so neither keeps a reference to the activity.
    viewNewsItem.setOnClickListener(null);
    viewNewsItem = null;
  }
}
