/*
 * Supplies the fragments for a three-page pager. getItem creates a new fragment for the requested
 * page and passes it a list type under the key extra_list_type. Page order does not follow the
 * type codes: page 0 gets type 2, page 1 gets type 3 and page 2 gets type 1.
 */
package com.calmefen.www.app.adapters;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.calmefen.www.app.uis.fragment.AuctionTypeThreeListFragment;
import com.calmefen.www.app.uis.fragment.AuctionTypeOneListFragment;
import com.calmefen.www.app.uis.fragment.AuctionTypeTwoListFragment;

/**
 * Three auction list pages. getCount must match the number of cases handled in getItem.
 */
public class HomePagerAdapter extends FragmentPagerAdapter {
    public HomePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // Any position outside 0 to 2 leaves this null, and null is returned. With getCount fixed
        // at 3, the pager does not ask for such positions.
        Fragment fragment = null;
        Bundle bundle = new Bundle();
        switch (position) {
            case 0:
                fragment = new AuctionTypeTwoListFragment();
                bundle.putString("extra_list_type", "2");
                break;
            case 1:
                fragment = new AuctionTypeThreeListFragment();
                bundle.putString("extra_list_type", "3");
                break;
            case 2:
                fragment = new AuctionTypeOneListFragment();
                bundle.putString("extra_list_type", "1");
                break;
            default:
                break;
        }
        if (fragment != null){
            // Arguments are attached before the fragment is returned, so the fragment can read its
            // list type once it is created.
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return 3;
    }
}
