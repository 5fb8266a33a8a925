/*
 * Rank list variant that injects itself through the fragment component and asks for the
 * "rank_fans" rank type.
 */
package com.calmefen.www.app.uis.fragment;

import app.component.FragmentComponent;

public class FansRankFragment extends BaseTopListFragment {
    @Override
    protected void inject(FragmentComponent component) {
        component.injectFansRankFragment(this);
    }

    @Override
    protected String getRankType() {
        return "rank_fans";
    }

}
