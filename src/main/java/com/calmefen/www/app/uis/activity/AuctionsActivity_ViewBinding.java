/*
 * Binds AuctionsActivity's two tab labels and its frame container. Taps on the tabs and the back
 * button go to onViewClicked together with the tapped view. unbind clears those fields, detaches
 * each listener and marks the binding released, so a second call throws.
 */
package com.calmefen.www.app.uis.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmefen.www.app.R;

public class AuctionsActivity_ViewBinding implements Unbinder {
  private AuctionsActivity target;

  /**
   * Kept only so unbind can remove the listeners the constructor installed.
   */
  private View viewAuction;

  private View viewSpecial;

  private View viewTitleBarLeft;

  public AuctionsActivity_ViewBinding(final AuctionsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.mTvAuction, "field 'mTvAuction' and method 'onViewClicked'");
    target.mTvAuction = Utils.castView(view, R.id.mTvAuction, "field 'mTvAuction'", TextView.class);
    viewAuction = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvSpecial, "field 'mTvSpecial' and method 'onViewClicked'");
    target.mTvSpecial = Utils.castView(view, R.id.mTvSpecial, "field 'mTvSpecial'", TextView.class);
    viewSpecial = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // mFrameLayout is bound as a field only and gets no listener, so unbind keeps no separate view
    // for it.
    target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.mFrameLayout, "field 'mFrameLayout'", FrameLayout.class);
    // The back button is bound for its click alone; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.ib_title_bar_left, "method 'onViewClicked'");
    viewTitleBarLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    AuctionsActivity target = this.target;
    // target also serves as the released flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvAuction = null;
    target.mTvSpecial = null;
    target.mFrameLayout = null;

    viewAuction.setOnClickListener(null);
    viewAuction = null;
    viewSpecial.setOnClickListener(null);
    viewSpecial = null;
    viewTitleBarLeft.setOnClickListener(null);
    viewTitleBarLeft = null;
  }
}
