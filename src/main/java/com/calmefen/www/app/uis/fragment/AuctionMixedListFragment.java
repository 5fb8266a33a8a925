/*
 * Auction list variant that reports list type "1" and, on each page change, shows the status
 * indicator that belongs to pages 0 to 4.
 */
package com.calmefen.www.app.uis.fragment;

import android.view.View;

public class AuctionMixedListFragment extends AuctionListFragment {

    @Override
    protected void onPageSelected(int i) {
        // All eight indicators are hidden before one is shown, so exactly one stays visible for
        // pages 0 to 4 and none for any other index.
        indicatorIng.setVisibility(View.GONE);
        indicatorFail.setVisibility(View.GONE);
        indicatorLiupai.setVisibility(View.GONE);
        indicatorNotstart.setVisibility(View.GONE);
        indicatorPass.setVisibility(View.GONE);
        indicatorSelling.setVisibility(View.GONE);
        indicatorSuccess.setVisibility(View.GONE);
        indicatorSuccessed.setVisibility(View.GONE);

        if (i == 0) {
            indicatorIng.setVisibility(View.VISIBLE);
        } else if (i == 1) {
            indicatorSuccess.setVisibility(View.VISIBLE);
        } else if (i == 2) {
            //流拍
            indicatorLiupai.setVisibility(View.VISIBLE);
        } else if (i == 3) {
            indicatorFail.setVisibility(View.VISIBLE);
        } else if (i == 4) {
            indicatorNotstart.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected String getListType() {
        return "1";
    }
}
