/*
 * Rank list fragment that supplies "rank_sales" as its rank type and injects itself through the
 * fragment component's sales-rank method.
 */
package com.calmefen.www.app.uis.fragment;

import app.component.FragmentComponent;

public class SalesRankFragment extends BaseTopListFragment {

    @Override
    protected void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.injectSalesRankFragment(this);
    }

    @Override
    protected String getRankType() {
        return "rank_sales";
    }

}
