package com.calmefen.www.app.adapters;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.calmefen.www.app.uis.fragment.OrderTabFragment;

/**
 * The six order tabs of one order list type: all, to pay, to send, to receive, completed and to
 * evaluate. Each page is an OrderTabFragment given its tab index and the list type.
 */
public class ListTypePagerAdapter extends FragmentPagerAdapter {

    private static final int TAB_COUNT = 6;
    private final String listType;

    public ListTypePagerAdapter(FragmentManager fm, String listType) {
        super(fm);
        this.listType = listType;
    }

    @Override
    public Fragment getItem(int position) {
        OrderTabFragment fragment = new OrderTabFragment();
        Bundle bundle = new Bundle();
        bundle.putString("extra_posetion", String.valueOf(position));
        // Type "0" is the overview that OrderListPresenter asks for with its waiting counts (an OrderListEntity, not a
        // list); its tabs ask for the orders with no type, which lists them all.
        bundle.putString("extra_list_type", "0".equals(listType) ? null : listType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getCount() {
        return TAB_COUNT;
    }
}
