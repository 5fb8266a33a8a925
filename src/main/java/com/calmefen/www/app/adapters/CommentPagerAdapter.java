/*
 * Pager with exactly one page, a new WorkCommentListFragment; the tag and work id handed to the
 * constructor are not passed on to that fragment.
 */
package com.calmefen.www.app.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.calmefen.www.app.uis.fragment.WorkCommentListFragment;

public class CommentPagerAdapter extends FragmentPagerAdapter {

    public CommentPagerAdapter(FragmentManager fm, String twoClassTag, String workId) {
        super(fm);
    }



    @Override
    public Fragment getItem(int position) {
        Fragment fragment = new WorkCommentListFragment();
        return fragment;
    }

    @Override
    public int getCount() {
        return 1;
    }
}
