/*
 * Builds one equally wide TextView tab per page of a bound ViewPager and paints a line under the
 * current tab. setViewPager must come before notifyDataSetChanged, which needs the pager.
 * currentPosition and currentOffset, set by the page callbacks, are read by onDraw to place the
 * line between the current and next tab, and by updateTabStyles to mark the selected tab.
 */
package com.calmefen.www.app.widget.tabpageindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Text tabs for a ViewPager's pages (titled by getPageTitle) that share the strip's width, with an
 * indicator line under the current tab that slides along while the pages are swiped.
 */
public class PagerSlidingTabStrip extends HorizontalScrollView implements ViewPager.OnPageChangeListener {

    private final LinearLayout tabsContainer;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private ViewPager pager;

    private int currentPosition;
    private float currentOffset;
    private int indicatorHeight;
    private int textSizeSp = 14;
    private int textColor = Color.DKGRAY;

    public PagerSlidingTabStrip(Context context) {
        this(context, null);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Stretches the tab container to the strip's width so the weight-1 tabs divide it evenly.
        setFillViewport(true);
        // A ViewGroup skips onDraw by default; the indicator line is drawn there.
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        density = getResources().getDisplayMetrics().density;
        indicatorHeight = (int) (2 * density);
        indicatorPaint.setColor(0xFFE33C3C);
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setViewPager(ViewPager pager) {
        if (this.pager != null) {
            // Stops following the previous pager so two pagers cannot move the line.
            this.pager.removeOnPageChangeListener(this);
        }
        this.pager = pager;
        // addOnPageChangeListener leaves any other listeners on the pager in place.
        pager.addOnPageChangeListener(this);
        notifyDataSetChanged();
    }

    public void notifyDataSetChanged() {
        tabsContainer.removeAllViews();
        PagerAdapter adapter = pager.getAdapter();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            TextView tab = new TextView(getContext());
            CharSequence title = adapter.getPageTitle(i);
            // A null title gives an empty tab.
            tab.setText(title == null ? "" : title);
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine();
            final int index = i;
            // Tapping only moves the pager; the tab styles change when the pager reports the new
            // page.
            tab.setOnClickListener((View v) -> pager.setCurrentItem(index));
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f));
        }
        // The line starts under the pager's current page with no offset.
        currentPosition = pager.getCurrentItem();
        currentOffset = 0;
        updateTabStyles();
    }

    /**
     * Tab text size in sp.
     */
    public void setTextSize(int textSizeSp) {
        this.textSizeSp = textSizeSp;
        // Applies to existing tabs now and to tabs built later, as notifyDataSetChanged also calls
        // updateTabStyles.
        updateTabStyles();
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        updateTabStyles();
    }

    /**
     * Indicator line height in dp.
     */
    public void setIndicatorHeight(int heightDp) {
        // At least 1 px; e.g. 2 dp at density 3 gives 6 px, and 0 dp gives 1 px.
        this.indicatorHeight = (int) Math.max(1, heightDp * density);
        invalidate();
    }

    private void updateTabStyles() {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) tabsContainer.getChildAt(i);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
            tab.setTextColor(textColor);
            tab.setSelected(i == currentPosition);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // getChildAt returns null for an index with no tab, e.g. with no pages; then no line is
        // drawn.
        View current = tabsContainer.getChildAt(currentPosition);
        if (current == null) {
            return;
        }
        float left = current.getLeft();
        float right = current.getRight();
        // While swiping, the line moves towards the next tab in proportion to the offset.
        View next = tabsContainer.getChildAt(currentPosition + 1);
        if (currentOffset > 0f && next != null) {
            // With the current tab at 0..200, the next at 200..400 and an offset of 0.25, the line
            // spans 50..250.
            left = currentOffset * next.getLeft() + (1f - currentOffset) * left;
            right = currentOffset * next.getRight() + (1f - currentOffset) * right;
        }
        int height = getHeight();
        canvas.drawRect(left, height - indicatorHeight, right, height, indicatorPaint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // position is the page at the left of the visible area, so swiping back reports the
        // previous page with an offset falling toward 0. Only the line moves here.
        currentPosition = position;
        currentOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        currentPosition = position;
        // Clears the offset so the line snaps under the selected tab until the next scroll
        // callback.
        currentOffset = 0;
        updateTabStyles();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
