/*
 * Rank list fragment that supplies "rank_influence" as its rank type and injects itself through
 * the fragment component's influence-rank method.
 */
package com.calmefen.www.app.uis.fragment;

import app.component.FragmentComponent;

public class InfluenceRankFragment extends BaseTopListFragment {

    @Override
    protected void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.injectInfluenceRankFragment(this);
    }

    @Override
    protected String getRankType() {
        return "rank_influence";
    }

}
