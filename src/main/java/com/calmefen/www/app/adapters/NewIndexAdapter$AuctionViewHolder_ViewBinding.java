/*
 * Binds an AuctionViewHolder's pager, indicator strip and "more" view to views found by id under
 * the row's source view. unbind nulls the same three fields, and it may be called only once per
 * binding.
 */
package com.calmefen.www.app.adapters;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmefen.www.app.R;

public class NewIndexAdapter$AuctionViewHolder_ViewBinding implements Unbinder {
  private NewIndexAdapter.AuctionViewHolder holder;

  public NewIndexAdapter$AuctionViewHolder_ViewBinding(NewIndexAdapter.AuctionViewHolder holder,
      View source) {
    this.holder = holder;

    // The pager must be a ViewPager and the strip a LinearLayout, or the lookup throws.
    // moreRlaction is taken as a plain View, so any view class with that id is accepted.
    holder.auctionViePager = Utils.findRequiredViewAsType(source, R.id.auction_viePager, "field 'auctionViePager'", ViewPager.class);
    holder.llIndication = Utils.findRequiredViewAsType(source, R.id.ll_indication, "field 'llIndication'", LinearLayout.class);
    holder.moreRlaction = Utils.findRequiredView(source, R.id.more_rl_action, "field 'moreRlaction'");
  }

  @Override
  public void unbind() {
    NewIndexAdapter.AuctionViewHolder holder = this.holder;
    // The first unbind nulls this.holder, so any later call fails here with IllegalStateException
    // rather than touching the holder again.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.auctionViePager = null;
    holder.llIndication = null;
    holder.moreRlaction = null;
  }
}
