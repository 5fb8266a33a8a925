package com.calmefen.www.app.widget.indexcarousels;

import androidx.viewpager.widget.PagerAdapter;

/**
 * Adapter that can report how many real items it holds.
 */
public abstract class RealPagerAdapter extends PagerAdapter {
    /*
     * Return the count of 'real' items
     */
	public abstract int getRealCount();
}
