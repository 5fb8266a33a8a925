/*
 * Connects SystemInfo2Activity to its inflated layout. The constructor finds the title, total and
 * list views by id and stores them in the activity's fields. It also routes taps on the title-bar
 * left button to the activity's onClick. unbind reverses all of this and may run only once.
 */
package com.calmefen.www.app.uis.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmefen.www.app.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class SystemInfo2Activity_ViewBinding implements Unbinder {
  private SystemInfo2Activity target;

  private View viewTitleBarLeft;

  public SystemInfo2Activity_ViewBinding(final SystemInfo2Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when source lacks the id or the view has another type, so a
    // mismatched layout fails at bind time, not later.
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleView'", TextView.class);
    target.news_total = Utils.findRequiredViewAsType(source, R.id.news_total, "field 'news_total'", TextView.class);
    target.mRefreshView = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'mRefreshView'", PullToRefreshListView.class);
    view = Utils.findRequiredView(source, R.id.ib_title_bar_left, "method 'onClick'");
    viewTitleBarLeft = view;
    // DebouncingOnClickListener ignores a tap that follows another too quickly, then forwards the
    // view to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SystemInfo2Activity target = this.target;
    // After the first unbind target is null, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.news_total = null;
    target.mRefreshView = null;

    // The button reference is kept only so its listener can be removed here, which leaves the view
    // no longer holding the activity.
    viewTitleBarLeft.setOnClickListener(null);
    viewTitleBarLeft = null;
  }
}
