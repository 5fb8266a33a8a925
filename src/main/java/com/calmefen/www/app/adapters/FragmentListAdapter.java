/*
 * Pager over a caller-supplied list of fragments, each returned as is for its position.
 */
package com.calmefen.www.app.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class FragmentListAdapter extends FragmentPagerAdapter {


    private long idOffset;

    private ArrayList<Fragment> fragments;

    public FragmentListAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE makes the ViewPager treat every page as gone on
        // notifyDataSetChanged and rebuild it, so changes to the fragments list show up.
        return POSITION_NONE;

    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    /**
     * 在默认 ID 上加上 idOffset 偏移量
     */
    @Override
    public long getItemId(int position) {
        // With idOffset at its default of 0 the id equals the position, so page 2 gets id 2.
        return super.getItemId(position) + idOffset;
    }
}
