/*
 * Builds a fragment for each shop tab, and every fragment receives the store owner's uid. Position
 * 0 is the goods-on-sale list and position 1 the feed. Each later position maps to one store tag,
 * and getPageTitle uses the same offset as getItem. The tag count decides how many pages the pager
 * shows.
 */
package com.calmefen.www.app.adapters;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.calmefen.www.app.base.ArtApplication;
import com.calmefen.www.app.mvp.entity.ShopEntity;
import com.calmefen.www.app.mvp.entity.TagsBean;
import com.calmefen.www.app.uis.fragment.ShopDynamicFragment;
import com.calmefen.www.app.uis.fragment.ShopFeedFragment;
import com.calmefen.www.app.uis.fragment.ShopSellLastIndexFragment;

import java.util.List;

/**
 * The tabs of a shop: its goods on sale, its feed, then one page per store tag showing the shop's
 * items of that tag.
 */
public class ShopTabsAdapter extends FragmentPagerAdapter {

    /**
     * Tag pages start after these two, so tag i sits at pager position i + 2.
     */
    private static final int FIXED_TABS = 2;

    private final String uid;
    private final String goodsLastIndex;
    private final List<TagsBean> tags;

    /**
     * goodsLastIndex is the paging cursor that came with the shop's first goods.
     */
    public ShopTabsAdapter(FragmentManager fm, ShopEntity shop, String goodsLastIndex, List<TagsBean> tags) {
        super(fm);
        // shop and its store must be non-null. Only the owner's uid is kept from them.
        this.uid = shop.getStore().getUid();
        this.goodsLastIndex = goodsLastIndex;
        this.tags = tags;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment;
        Bundle bundle = new Bundle();
        bundle.putString("extra_uid", uid);
        // Each page gets a fresh fragment with its own Bundle, and every Bundle carries extra_uid.
        if (position == 0) {
            fragment = new ShopSellLastIndexFragment();
            bundle.putString("extra_last_index", goodsLastIndex);
            // The owner's rows open the goods menu (edit, download, delete).
            if (ArtApplication.getInstance().isLoggedIn() && ArtApplication.getInstance().getUser().getUid().equals(uid)) {
                // The "type" key is only put in when the logged-in user owns the shop. Other
                // viewers' bundles have no type at all.
                bundle.putInt("type", 1);
            }
        } else if (position == 1) {
            fragment = new ShopFeedFragment();
        } else {
            // For example, position 2 reads tags.get(0), and position 4 reads tags.get(2).
            TagsBean tag = tags.get(position - FIXED_TABS);
            fragment = new ShopDynamicFragment();
            bundle.putString("extra_tid", tag.getTid());
            bundle.putString("extra_object_type", tag.getObjectType());
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (position == 0) {
            return "在售";
        } else if (position == 1) {
            return "动态";
        }
        // Past the two fixed titles, each tab is titled with its store tag's own name, using the
        // same offset as getItem.
        return tags.get(position - FIXED_TABS).getName();
    }

    @Override
    public int getCount() {
        // With null or empty tags the pager still shows the two fixed tabs.
        return FIXED_TABS + (tags == null ? 0 : tags.size());
    }
}
