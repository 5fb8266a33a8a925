package com.calmefen.www.app.adapters;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.calmefen.www.app.base.ArtApplication;
import com.calmefen.www.app.mvp.entity.RecommendArtTag;
import com.calmefen.www.app.uis.fragment.ArtListItemFragment;

import java.util.List;

/**
 * One artist list page per recommended artist tag from the settings
 * (ArtApplication.recommendArtTags), titled with the tag's name. No tags, no pages.
 */
public class ArtTagPagerAdapter extends FragmentPagerAdapter {

    private final List<RecommendArtTag> tags;

    public ArtTagPagerAdapter(FragmentManager fm) {
        super(fm);
        this.tags = ArtApplication.recommendArtTags;
    }

    @Override
    public Fragment getItem(int position) {
        ArtListItemFragment fragment = new ArtListItemFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("extra_tag_arts", tags.get(position));
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tags.get(position).getName();
    }

    @Override
    public int getCount() {
        return tags == null ? 0 : tags.size();
    }
}
