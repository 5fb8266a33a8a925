/*
 * Auction list variant with list type "2" whose page changes show one of three status indicators,
 * for pages 0, 1 and 2.
 */
package com.calmefen.www.app.uis.fragment;

import android.view.View;

public class AuctionPassedListFragment extends AuctionListFragment {

    @Override
    protected void onPageSelected(int i) {
        // Hiding every indicator first keeps at most one visible; an index outside 0 to 2 leaves
        // all of them hidden.
        indicatorIng.setVisibility(View.GONE);
        indicatorFail.setVisibility(View.GONE);
        indicatorLiupai.setVisibility(View.GONE);
        indicatorNotstart.setVisibility(View.GONE);
        indicatorPass.setVisibility(View.GONE);
        indicatorSelling.setVisibility(View.GONE);
        indicatorSuccess.setVisibility(View.GONE);
        indicatorSuccessed.setVisibility(View.GONE);

        if (i == 1) {
            //成交
            indicatorSuccessed.setVisibility(View.VISIBLE);
        } else if (i == 2) {
            indicatorPass.setVisibility(View.VISIBLE);
        }else if(i == 0){
            indicatorSelling.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected String getListType() {
        return "2";
    }
}
