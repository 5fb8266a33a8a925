/*
 * Wires MoreWorkActivity to its inflated layout. The constructor looks up the title text and
 * pull-to-refresh list by id, stores them in the activity's fields, and sends taps on the left
 * title button to the activity's onClick through a debouncing listener. unbind clears those fields
 * and the listener.
 */
package com.calmefen.www.app.uis.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmefen.www.app.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class MoreWorkActivity_ViewBinding implements Unbinder {
  private MoreWorkActivity target;

  private View titleBarLeftView;

  public MoreWorkActivity_ViewBinding(final MoreWorkActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleView'", TextView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.myconern_list, "field 'mListView'", PullToRefreshListView.class);
    view = Utils.findRequiredView(source, R.id.ib_title_bar_left, "method 'onClick'");
    titleBarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    MoreWorkActivity target = this.target;
    // A second unbind throws, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mListView = null;

    titleBarLeftView.setOnClickListener(null);
    titleBarLeftView = null;
  }
}
