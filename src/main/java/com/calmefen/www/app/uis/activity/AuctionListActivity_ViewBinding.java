/*
 * Connects AuctionListActivity to its layout. The constructor looks up each required view under
 * source and stores it in the activity's field. For clickable views it also installs a debouncing
 * listener that passes the tapped view to target.onClick. Each clickable view is kept in a private
 * field, so unbind can later detach its listener and drop every reference, after which a second
 * unbind is refused.
 */
package com.calmefen.www.app.uis.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmefen.www.app.R;

public class AuctionListActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private AuctionListActivity target;

  /**
   * These fields exist so unbind can reach the views whose listeners it must remove.
   */
  private View viewTitle;

  private View viewTitle1;

  private View viewAuctionIng;

  private View viewAuctionEd;

  private View viewAuctionWill;

  private View viewTitleBarLeft;

  private View viewRight;

  public AuctionListActivity_ViewBinding(final AuctionListActivity target, View source) {
    this.target = target;

    View view;
    // This is a field-only binding: findRequiredViewAsType fails with the quoted description if
    // the id is missing or the view has another type.
    target.mFragmentPager = Utils.findRequiredViewAsType(source, R.id.vp_enjoy, "field 'mFragmentPager'", ViewPager.class);
    // Views that are both a field and a click source are found once, cast for the field, and kept
    // uncast for unbind.
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'tv_title' and method 'onClick'");
    target.tv_title = Utils.castView(view, R.id.tv_title, "field 'tv_title'", TextView.class);
    viewTitle = view;
    // The tapped view is passed on so onClick can switch on its id. The debouncing base ignores a
    // further click until the current one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title1, "field 'tv_title1' and method 'onClick'");
    target.tv_title1 = Utils.castView(view, R.id.tv_title1, "field 'tv_title1'", TextView.class);
    viewTitle1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.auction_ing, "field 'auction_ing' and method 'onClick'");
    target.auction_ing = Utils.castView(view, R.id.auction_ing, "field 'auction_ing'", TextView.class);
    viewAuctionIng = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.auction_ed, "field 'auction_ed' and method 'onClick'");
    target.auction_ed = Utils.castView(view, R.id.auction_ed, "field 'auction_ed'", TextView.class);
    viewAuctionEd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.auction_will, "field 'auction_will' and method 'onClick'");
    target.auction_will = Utils.castView(view, R.id.auction_will, "field 'auction_will'", TextView.class);
    viewAuctionWill = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These are method-only bindings: ib_title_bar_left and tv_right get a listener but no
    // activity field.
    view = Utils.findRequiredView(source, R.id.ib_title_bar_left, "method 'onClick'");
    viewTitleBarLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'onClick'");
    viewRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    AuctionListActivity target = this.target;
    // A second call throws here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding on to the view tree.
    target.mFragmentPager = null;
    target.tv_title = null;
    target.tv_title1 = null;
    target.auction_ing = null;
    target.auction_ed = null;
    target.auction_will = null;

    // The listeners capture target, so they are detached before the stored references are dropped.
    viewTitle.setOnClickListener(null);
    viewTitle = null;
    viewTitle1.setOnClickListener(null);
    viewTitle1 = null;
    viewAuctionIng.setOnClickListener(null);
    viewAuctionIng = null;
    viewAuctionEd.setOnClickListener(null);
    viewAuctionEd = null;
    viewAuctionWill.setOnClickListener(null);
    viewAuctionWill = null;
    viewTitleBarLeft.setOnClickListener(null);
    viewTitleBarLeft = null;
    viewRight.setOnClickListener(null);
    viewRight = null;
  }
}
