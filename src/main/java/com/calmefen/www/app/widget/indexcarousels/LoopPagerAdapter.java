/*
 * Wraps another PagerAdapter so a ViewPager can loop. When there is more than one real page, it
 * reports two extra positions: a copy of the last page before the first, and a copy of the first
 * page after the last. It maps pager positions back to real indexes before passing creation and
 * destruction to the inner adapter. The other callbacks are forwarded as they are, and skipped
 * when the inner adapter is null. With boundary caching on, the items at the first and last real
 * positions are kept on destroy and handed back on the next instantiate.
 */
package com.calmefen.www.app.widget.indexcarousels;

import android.os.Parcelable;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.PagerAdapter;

public class LoopPagerAdapter extends PagerAdapter {

    /**
     * Holds only the item object; the container and real position passed to the constructor are
     * not kept.
     */
    static class CachedItem {

        Object item;
        public CachedItem(ViewGroup container, int realPosition,
			                    Object item) {
            this.item = item;
        }
    }
    
    private PagerAdapter innerAdapter;
    private boolean boundaryCaching;
    /**
     * Keyed by pager position, not real position. An entry lives only from a cached destroy until
     * the next instantiate at that position.
     */
    private SparseArray<CachedItem> cachedItems = new SparseArray<>();

    LoopPagerAdapter(PagerAdapter adapter) {
    	innerAdapter = adapter;
    }
    
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    	// For 3 real pages these are pager positions 1 and 3; positions 0 and 4 are the copies.
    	int firstPosition = getFirstIndex();
    	int lastPosition = getLastIndex();
        int realPosition;
        // For a FragmentPagerAdapter inner adapter, the raw pager position is passed instead of the real one.
        if (innerAdapter instanceof FragmentPagerAdapter) {
            realPosition = position;
        } else {
            realPosition = toRealPosition(position);
        }
        // A cached boundary item is not destroyed in the inner adapter, so instantiateItem must
        // return it for the same pager position.
        if (boundaryCaching && (position == firstPosition || position == lastPosition)) {
            cachedItems.put(position, new CachedItem(container, realPosition, object));
        } else {
            innerAdapter.destroyItem(container, realPosition, object);
        }
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        if (innerAdapter == null) {
            return;
        }
        innerAdapter.finishUpdate(container);
    }

    @Override
    public int getCount() {
		// Returns 0 when there is no data, and 1 for a single page, which gets no copies and so no
		// looping. Otherwise it returns the real count plus 2, so 3 pages give 5 positions.
		return innerAdapter != null &&
			   innerAdapter.getCount() != 0
			? (innerAdapter.getCount() == 1
					? innerAdapter.getCount()
					: innerAdapter.getCount() + 2)
			: 0;
    }

    private int getFirstIndex() {
        return 1;
    }

    private int getLastIndex() {
        return getFirstIndex() + getRealCount() - 1;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        int realPosition;
        if (innerAdapter instanceof FragmentPagerAdapter) {
            realPosition = position;
        } else {
            realPosition = toRealPosition(position);
        }
        if (boundaryCaching) {
            CachedItem cachedItem = cachedItems.get(position);
			if (cachedItem != null) {
				// Removing the entry means the same object is never handed out twice.
				cachedItems.remove(position);
				return cachedItem.item;
			}
        }
        return innerAdapter.instantiateItem(container, realPosition);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        if (innerAdapter == null) {
            return false;
        }
        return innerAdapter.isViewFromObject(view, object);
    }

    @Override
    public void restoreState(Parcelable bundle, ClassLoader classLoader) {
        if (innerAdapter == null) {
            return;
        }
        innerAdapter.restoreState(bundle, classLoader);
    }
    
    @Override
    public Parcelable saveState() {
        return innerAdapter == null
				? null
				: innerAdapter.saveState();
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        if (innerAdapter == null) {
            return;
        }
        // The raw pager position is passed here, not a real index.
        innerAdapter.setPrimaryItem(container, position, object);
    }
    
    @Override
    public void startUpdate(ViewGroup container) {
        if (innerAdapter == null) {
            return;
        }
        innerAdapter.startUpdate(container);
    }
    
    public PagerAdapter getInnerAdapter() {
        return innerAdapter;
    }

    /**
    * If set to true, the boundary views (i.e. first and last) are never destroyed
    */
    void setBoundaryCaching(boolean flag) {
        boundaryCaching = flag;
    }

    int toRealPosition(int position) {
        int realCount = getRealCount();
        if (realCount == 0) {
            return 0;
        }
        // Shifts past the leading copy and wraps. With 3 pages, pager 0 gives -1 % 3 = -1, plus 3
        // = 2, the last page. Pager 4 gives 3 % 3 = 0, the first page, and pager 2 gives 1.
        int realPosition = (position-1) % realCount;
        if (realPosition < 0) {
            realPosition += realCount;
        }
        return realPosition;
    }

    /**
     * Maps a real index to its pager position by skipping the leading copy, so real 0 becomes
     * pager 1; no wrapping is applied.
     */
    public int toPagerPosition(int position) {
        return position + 1;
    }

    /**
     * Count of the inner adapter, without the two copies.
     */
    public int getRealCount() {
        return innerAdapter == null 
        		? 0 
        		: innerAdapter.getCount();
    }

}
