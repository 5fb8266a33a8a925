/*
 * List fragment built on AbsAuctionListFragment that registers itself with the fragment component
 * for injection and asks for list type "1".
 */
package com.calmefen.www.app.uis.fragment;

import app.component.FragmentComponent;

public class AuctionTypeOneListFragment extends AbsAuctionListFragment {

    @Override
    protected void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.injectAuctionTypeOneListFragment(this);
    }

    @Override
    protected String getListType() {
        return "1";
    }
}
