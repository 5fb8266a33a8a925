/*
 * Pages over a caller-supplied list of fragments, returning each by index and reporting the list
 * size as the page count. The list is held by reference.
 */
package com.calmefen.www.app.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class FragmentTabAdapter extends FragmentPagerAdapter{
	private ArrayList<Fragment> fragments;

	public FragmentTabAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
		super(fm);
		this.fragments = fragments;
	}

	@Override
	public Fragment getItem(int i) {
		return fragments.get(i);
	}

	@Override
	public int getCount() {
		return fragments.size();
	}
}
