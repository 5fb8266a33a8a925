/*
 * Connects PublicListActivity's three view fields to views looked up by id in a source view, and
 * sends back-button taps to onClick through a debouncing listener. unbind undoes this once;
 * calling it again throws IllegalStateException.
 */
package com.calmefen.www.app.uis.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmefen.www.app.R;
import com.calmefen.www.app.widget.PullToRefreshRecycleView;

public class PublicListActivity_ViewBinding implements Unbinder {
  private PublicListActivity target;

  /**
   * Holds the back button so that unbind can detach its listener after the target's fields are
   * cleared.
   */
  private View view2131296819;

  public PublicListActivity_ViewBinding(final PublicListActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups fail at bind time when an id is missing or has the wrong type, instead
    // of leaving a null field.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ib_title_bar_left, "field 'ib_title_bar_left' and method 'onClick'");
    target.ib_title_bar_left = Utils.castView(view, R.id.ib_title_bar_left, "field 'ib_title_bar_left'", ImageButton.class);
    view2131296819 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mpullToRec = Utils.findRequiredViewAsType(source, R.id.refreshable_recycle_view, "field 'mpullToRec'", PullToRefreshRecycleView.class);
  }

  @Override
  public void unbind() {
    PublicListActivity target = this.target;
    // A null target marks bindings that were already cleared, which is why a second unbind throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.ib_title_bar_left = null;
    target.mpullToRec = null;

    view2131296819.setOnClickListener(null);
    view2131296819 = null;
  }
}
