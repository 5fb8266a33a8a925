package com.calmefen.www.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import java.util.LinkedHashMap;
import java.util.Map;

public class WorkDetailViewPager extends ViewPager {

    private Map<String, Integer> measuredHeightMap = new LinkedHashMap<>();

    private boolean touchBlocked = true;

    public WorkDetailViewPager(Context context) {
        super(context);

    }

    public WorkDetailViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Sizes the pager to its current page. The page's view is measured with unbounded height, then
     * the pager's height is fixed to exactly that value. If the fragment's getView() view is null, the
     * height is 0.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int currentItem = getCurrentItem();
        if (getAdapter() != null) {

            // Adapter items must be Fragments or this cast fails.
            Fragment fragment = (Fragment) getAdapter().instantiateItem(this, currentItem);
            int height = 0;

                View child = fragment.getView();
                if (child != null) {
                    child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                    height = child.getMeasuredHeight();


                }

            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // With touchBlocked true (the default), touches go to ViewPager so swiping works. When
        // false, every touch is consumed and the pages cannot be swiped.
        return touchBlocked?super.onTouchEvent(ev):true;
    }
}
