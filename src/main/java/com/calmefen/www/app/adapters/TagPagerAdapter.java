/*
 * Builds one WorkListItemFragment page per home tag, using a copy of the application-wide tag list
 * without the selected tag and with the recommended tag first. Each page gets its tag and the
 * twoClassTag string as arguments. The tag list is fixed at construction.
 */
package com.calmefen.www.app.adapters;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.calmefen.www.app.base.ArtApplication;
import com.calmefen.www.app.mvp.entity.HomeTagsEntity;
import com.calmefen.www.app.uis.fragment.WorkListItemFragment;

import java.util.ArrayList;
import java.util.List;

public class TagPagerAdapter extends FragmentPagerAdapter {

    private String twoClassTag = "";
    private List<HomeTagsEntity.TagsBeanX> tags;

    public TagPagerAdapter(FragmentManager fm, String twoClassTag) {
        super(fm);
        this.twoClassTag = twoClassTag;
        if (ArtApplication.homeTags != null) {
            // Copying lets the removal and insertion below leave ArtApplication.homeTags
            // unchanged.
            tags = new ArrayList<>(ArtApplication.homeTags);
        }
        if (tags != null) {
            if (tags.contains(ArtApplication.selectedHomeTag)) {
                tags.remove(ArtApplication.selectedHomeTag);
            }
            if (!tags.contains(ArtApplication.recommendedHomeTag)) {
                // Inserted at index 0 only when absent, so it appears once and leads; tags [A, B]
                // with B selected become [recommended, A].
                tags.add(0, ArtApplication.recommendedHomeTag);
            }
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tags.get(position).getName();
    }

    @Override
    public int getCount() {
        // With no tags loaded at construction the pager has no pages.
        return tags == null ? 0 : tags.size();
    }

    @Override
    public Fragment getItem(int position) {
        WorkListItemFragment fragment = new WorkListItemFragment();
        Bundle bundle = new Bundle();
        // FragmentPagerAdapter calls getItem only when it holds no fragment for the position, so
        // each page's arguments are set once.
        bundle.putSerializable("extra_tag", tags.get(position));
        bundle.putString("extra_twoclassTag", twoClassTag);
        fragment.setArguments(bundle);

        return fragment;
    }

    public String getTagId(int position) {
        return tags.get(position).getId();
    }
}
