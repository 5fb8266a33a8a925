/*
 * Pages through a fixed list of prebuilt views. instantiateItem adds the view for a position to
 * the ViewPager and returns that same view as the page key. destroyItem removes the view again.
 * isViewFromObject compares by identity, which works because the key and the page view are the
 * same object.
 */
package com.calmefen.www.app.adapters;

import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

public class PagerViewAdapter extends PagerAdapter {
    private List<View> views;

    public PagerViewAdapter(List<View> views) {
        this.views = views;
    }

    @Override
    public void destroyItem(View container, int position, Object object) {
        ((ViewPager) container).removeView(this.views.get(position));
    }

    @Override
    public int getCount() {
        if (views != null) {
            return views.size();
        }
        return 0;
    }

    @Override
    public Object instantiateItem(View container, int position) {
        ((ViewPager) container).addView(views.get(position), 0);
        return views.get(position);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
