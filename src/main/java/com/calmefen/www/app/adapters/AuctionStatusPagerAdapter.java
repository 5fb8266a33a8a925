/*
 * Supplies a ViewPager with a new AuctionOrderListFragment per page, each given an auction type
 * and a status code in its arguments. getItem and getCount branch on the same auction type, so the
 * page count and the status mapping must change together.
 */
package com.calmefen.www.app.adapters;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.calmefen.www.app.uis.fragment.AuctionOrderListFragment;

public class AuctionStatusPagerAdapter extends FragmentPagerAdapter {
    private String auctionType;


    public AuctionStatusPagerAdapter(FragmentManager fm, String auctionType) {
        super(fm);
        this.auctionType = auctionType;
    }

    @Override
    public Fragment getItem(int i) {
        Fragment fragment = new AuctionOrderListFragment();
        Bundle bundle = new Bundle();
        // For type "1", page i gets status i+1 (page 0 is "1", page 4 is "5"). Any other type maps
        // pages 0, 1 and 2 to "13", "11" and "12". A null auctionType throws here.
        if (auctionType.equals("1")) {
            bundle.putString("extra_auction_status", String.valueOf(i + 1));
        } else {
            bundle.putString("extra_auction_status",
                    i == 0 ? "13" : i == 1 ? "11" : "12");
        }

        bundle.putString("extra_auction_type", auctionType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getCount() {
        // Must match the branches in getItem: 5 pages for type "1", 3 otherwise.
        if (auctionType.equals("1")) {
            return 5;
        } else {
            return 3;
        }

    }

}
