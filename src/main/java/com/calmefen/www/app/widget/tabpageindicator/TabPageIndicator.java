/*
 * Shows one text tab per adapter page in a horizontal strip that scrolls inside this view, and
 * keeps the highlighted tab in step with a ViewPager. setViewPager registers this view as the
 * pager's page-change listener and builds the tabs. Tab taps and setCurrentItem both move the
 * pager, and onPageSelected then recolours the tabs and scrolls the chosen one toward the middle.
 * setViewPager must come before setCurrentItem or notifyDataSetChanged, which both use the pager
 * without a null check.
 */
package com.calmefen.www.app.widget.tabpageindicator;

import android.content.Context;
import android.graphics.Color;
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
 * A scrollable row of text tabs, one per page of a ViewPager, titled by the adapter's
 * getPageTitle. Tapping a tab shows its page; the current page's tab is highlighted and scrolled
 * into view.
 */
public class TabPageIndicator extends HorizontalScrollView implements ViewPager.OnPageChangeListener {

    private static final int SELECTED_COLOR = 0xFFE33C3C;
    private static final int NORMAL_COLOR = Color.DKGRAY;

    private final LinearLayout tabLayout;
    private ViewPager viewPager;

    public TabPageIndicator(Context context) {
        this(context, null);
    }

    public TabPageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        tabLayout = new LinearLayout(context);
        tabLayout.setOrientation(LinearLayout.HORIZONTAL);
        // The strip wraps its content, so with many tabs it grows wider than this view and can be
        // scrolled; it fills the height.
        addView(tabLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void setViewPager(ViewPager pager) {
        // Rebinding the same pager adds no second listener; a different pager first removes this
        // listener from the old one, so the old pager no longer drives the tabs.
        if (viewPager != pager) {
            if (viewPager != null) {
                viewPager.removeOnPageChangeListener(this);
            }
            viewPager = pager;
            pager.addOnPageChangeListener(this);
        }
        // Runs even when the pager is unchanged, so calling setViewPager again refreshes the tabs.
        notifyDataSetChanged();
    }

    /**
     * Binds the pager and shows page initialPosition.
     */
    public void setViewPager(ViewPager pager, int initialPosition) {
        setViewPager(pager);
        setCurrentItem(initialPosition);
    }

    public void setCurrentItem(int item) {
        viewPager.setCurrentItem(item);
        // Highlights the tab at once instead of relying only on the listener callback.
        selectTab(item);
    }

    /**
     * Rebuilds the tabs from the adapter's pages.
     */
    public void notifyDataSetChanged() {
        // The old tabs are removed before the adapter check, so a pager without an adapter leaves
        // an empty strip.
        tabLayout.removeAllViews();
        PagerAdapter adapter = viewPager.getAdapter();
        if (adapter == null) {
            return;
        }
        // 12dp of side padding in pixels: at density 2.0 it is 24.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < adapter.getCount(); i++) {
            TextView tab = new TextView(getContext());
            CharSequence title = adapter.getPageTitle(i);
            tab.setText(title == null ? "" : title);
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tab.setPadding(padding, 0, padding, 0);
            final int index = i;
            // The tap only moves the pager; the highlight follows through onPageSelected.
            tab.setOnClickListener((View v) -> viewPager.setCurrentItem(index));
            tabLayout.addView(tab, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.MATCH_PARENT));
        }
        selectTab(viewPager.getCurrentItem());
    }

    private void selectTab(int item) {
        for (int i = 0; i < tabLayout.getChildCount(); i++) {
            TextView tab = (TextView) tabLayout.getChildAt(i);
            // An item outside the tab range selects no tab, and since getChildAt then returns
            // null, nothing scrolls.
            boolean selected = i == item;
            tab.setSelected(selected);
            tab.setTextColor(selected ? SELECTED_COLOR : NORMAL_COLOR);
        }
        // The scroll centres the tab: with this view 400 px wide and a tab at left 500 with width
        // 100, it scrolls to 500 - 150 = 350.
        final View tab = tabLayout.getChildAt(item);
        if (tab != null) {
            // After layout, so the tab has its position and width.
            post(() -> smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0));
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        selectTab(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
