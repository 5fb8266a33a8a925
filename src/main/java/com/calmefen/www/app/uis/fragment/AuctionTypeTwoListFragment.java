/*
 * Counterpart of the type-one list on AbsAuctionListFragment: it injects itself through its own
 * component method and asks for list type "2".
 */
package com.calmefen.www.app.uis.fragment;

import app.component.FragmentComponent;

public class AuctionTypeTwoListFragment extends AbsAuctionListFragment {

    @Override
    protected void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.injectAuctionTypeTwoListFragment(this);
    }

    @Override
    protected String getListType() {
        return "2";
    }
}
