/*
 * Auction list variant that registers with FragmentComponent for injection and gives "3" as its
 * list type.
 */
package com.calmefen.www.app.uis.fragment;

import app.component.FragmentComponent;

public class AuctionTypeThreeListFragment extends AbsAuctionListFragment {
  @Override
  protected void inject(FragmentComponent component) {
    component.injectAuctionTypeThreeListFragment(this);
  }

  @Override
  protected String getListType() {
    return "3";
  }
}
