/*
 * Connects a BuyCoinActivity to its inflated views. The constructor looks up the title, coin count
 * and grid view by id and stores them in the activity's fields. It also routes clicks on the back
 * button and the enter button to the activity's single onClick. unbind reverses this by clearing
 * the fields and removing both listeners, and it may run only once per binding.
 */
package com.calmefen.www.app.uis.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmefen.www.app.R;

public class BuyCoinActivity_ViewBinding implements Unbinder {
  private BuyCoinActivity target;

  /**
   * Kept so that unbind can remove this view's click listener; viewBuyCoinEnter is kept for the
   * same reason.
   */
  private View viewTitleBarLeft;

  private View viewBuyCoinEnter;

  public BuyCoinActivity_ViewBinding(final BuyCoinActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.coin_count = Utils.findRequiredViewAsType(source, R.id.coin_count, "field 'coin_count'", TextView.class);
    target.mGridView = Utils.findRequiredViewAsType(source, R.id.mGridView, "field 'mGridView'", GridView.class);
    // A required lookup, so a missing id fails here at bind time rather than later as a null
    // field.
    view = Utils.findRequiredView(source, R.id.ib_title_bar_left, "method 'onClick'");
    viewTitleBarLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.buycoin_enter, "method 'onClick'");
    viewBuyCoinEnter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    BuyCoinActivity target = this.target;
    // target doubles as the bound flag: after the first unbind clears it, a second call throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.coin_count = null;
    target.mGridView = null;

    viewTitleBarLeft.setOnClickListener(null);
    viewTitleBarLeft = null;
    viewBuyCoinEnter.setOnClickListener(null);
    viewBuyCoinEnter = null;
  }
}
