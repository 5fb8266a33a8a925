/*
 * A ViewPager that loops by wrapping any adapter set on it in LoopPagerAdapter and converting
 * positions at its public methods. Callers and their listener see real indexes, while the
 * superclass works in pager positions that include a copy at each end. An internal listener,
 * registered on the superclass at construction, watches for the pager resting on a copy and jumps
 * without animation to the matching real page. It then forwards the converted callbacks to the
 * caller's listener. It also records whether its window is visible.
 */
package com.calmefen.www.app.widget.indexcarousels;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class LoopViewPager extends ViewPager {

	private LoopPagerAdapter loopAdapter;
	private boolean boundaryCaching = false;
	/**
	 * The caller's listener; it receives only real positions, through the internal listener.
	 */
	OnPageChangeListener pageChangeListener;
	boolean visible;
	
	private void init() {
		// Goes through super because the overriding setOnPageChangeListener only stores the
		// caller's listener.
		super.setOnPageChangeListener(internalPageListener);
	}

    // constructor
	public LoopViewPager(Context context) {
		super(context);
		init();
	}

	public LoopViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}
	
	@Override
	public PagerAdapter getAdapter() {
        // Returns the caller's adapter, not the wrapper, or null when none was set.
        return loopAdapter != null
				? loopAdapter.getInnerAdapter()
				: loopAdapter;
	}

	@Override
	public int getCurrentItem() {
		return loopAdapter != null &&
			   loopAdapter.getCount() > 0
			? loopAdapter.toRealPosition(
					  super.getCurrentItem())
			: 0;
	}
	
	public boolean getVisable()
	{
		return visible;
	}
	
	@Override
	protected void onWindowVisibilityChanged(int visibility)
	{
		super.onWindowVisibilityChanged(visibility);
		
		if (visibility == VISIBLE)
		{
			visible = true;
		}
		else if (visibility == INVISIBLE || visibility == GONE)
		{
			visible = false;
		}
	}
	
	@Override
	public void setAdapter(PagerAdapter adapter) {
		loopAdapter = new LoopPagerAdapter(adapter);
		// Caching is copied before super.setAdapter so that the first instantiate and destroy
		// calls already use it.
		loopAdapter.setBoundaryCaching(boundaryCaching);
		super.setAdapter(loopAdapter);
		if(adapter == null)
			return;
		// Moves to real page 0, which is pager position 1; with one page ViewPager clamps this to
		// its only position, 0. With a single page the internal listener is detached, so the
		// caller's listener gets no callbacks.
		if (adapter.getCount() > 0) {
			// data exist and can swipe
			setCurrentItem(0, false);
			if(adapter.getCount() == 1) {
				// data only one,can't swipe
				super.setOnPageChangeListener(null);
			}
		}
	}

    /**
     * If set to true, the boundary views (i.e. first and last) are never destroyed
     *
     * @param flag true or false
     */
	public void setBoundaryCaching(boolean flag) {
		boundaryCaching = flag;
		if (loopAdapter != null) {
			loopAdapter.setBoundaryCaching(flag);
		}
	}
	
	@Override
	public void setCurrentItem(int item, boolean smoothScroll) {
		if(loopAdapter == null)
			return;
        // Converts a real index to a pager position; the call is ignored until an adapter is set.
        super.setCurrentItem(loopAdapter.toPagerPosition(item), smoothScroll);
    }

	@Override
    public void setOnPageChangeListener(OnPageChangeListener listener) {
       // Does not register with the superclass; the internal listener forwards to this one.
       pageChangeListener = listener;
    }
    
    @Override
    public void setCurrentItem(int item) {
        // Compares real indexes, and scrolls smoothly only when the page actually changes.
        if (getCurrentItem() != item) {
            setCurrentItem(item, true);
        }
    }

	private OnPageChangeListener internalPageListener = new OnPageChangeListener() {
		// Floats compared against int positions; -1 means nothing has been seen yet, so the first
		// selection is always forwarded.
		private float lastPosition = -1;
		private float lastOffset = -1;
		
		@Override
		public void onPageScrolled(int position,
				float positionOffset, int positionOffsetPixels) {
			if (loopAdapter!= null) {
				// The jump needs offset 0 on this call and on the previous one, so it happens only
				// once the pager is at rest.
				int realPosition = loopAdapter.toRealPosition(position);
				// when resting on a boundary copy, jump to the matching real page
				if(positionOffset == 0 && lastOffset == 0 &&
				   (position == 0 || 
					position == loopAdapter.getCount() - 1)) {
						// automatic scroll
						setCurrentItem(realPosition, false);
				}
				position = realPosition;
			}
			lastOffset = positionOffset;
			if (pageChangeListener != null) {
				// On the last real page the pager may be moving toward the trailing copy of page
				// 0. Past halfway it reports page 0 with no offset; otherwise it reports the last
				// page with no offset. With 3 pages, moving from pager 3 to 4 at offset 0.7
				// reports (0, 0, 0).
				if (loopAdapter != null && 
					position != loopAdapter.getRealCount() -1 ) {
					pageChangeListener.onPageScrolled(position,
                                      positionOffset, positionOffsetPixels);
				}
				else {
					if (positionOffset > .5) {
						pageChangeListener.onPageScrolled(0, 0f, 0);
					} else {
						pageChangeListener.onPageScrolled(position, 0f, 0);
					}
				}
			}
		}

		@Override
		public void onPageSelected(int position) {
			if (loopAdapter == null) {
				return;
			}
			int realPosition = loopAdapter.toRealPosition(position);
			// Suppresses repeats. Selecting copy pager 4 reports real 0, and the jump back to
			// pager 1 is also real 0, so it is not reported again.
			if (lastPosition != realPosition) {
				lastPosition = realPosition;
				if (pageChangeListener != null) {
					pageChangeListener.onPageSelected(realPosition);
				}
			}
		}

		@Override
		public void onPageScrollStateChanged(int state) {
			if (loopAdapter != null) {
				// Uses the superclass value because the overridden getCurrentItem already returns
				// a real index.
				int position = LoopViewPager.super.getCurrentItem();
				int realPosition = loopAdapter.toRealPosition(position);
				if (state == ViewPager.SCROLL_STATE_IDLE &&
					(position == 0 ||
					 position == loopAdapter.getCount() - 1)) {
							setCurrentItem(realPosition, false);
				}
			}
			if (pageChangeListener != null) {
				pageChangeListener.onPageScrollStateChanged(state);
			}
		}
	};
}
