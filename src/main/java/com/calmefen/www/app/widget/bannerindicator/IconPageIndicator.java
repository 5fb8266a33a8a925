/*
 * Keeps one ImageView per page of a bound ViewPager and marks the current page's icon selected.
 * setViewPager must come first: it makes this view the pager's page-change listener and builds the
 * icons, and notifyDataSetChanged rebuilds them when the adapter's page count changes. Each pager
 * event is forwarded to the listener held here; page selection is forwarded after the icons are
 * updated.
 */
package com.calmefen.www.app.widget.bannerindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.calmefen.www.app.widget.tabpageindicator.IconProvider;

/**
 * A row of page icons under a ViewPager; the current page's icon is shown selected. The icons come
 * from the pager's adapter when it is an IconProvider. Page changes are passed on to the listener
 * set with setOnPageChangeListener.
 */
public class IconPageIndicator extends LinearLayout implements ViewPager.OnPageChangeListener {

    private ViewPager viewPager;
    /**
     * The pager holds only this view as its listener, so other code receives page events through
     * this field.
     */
    private ViewPager.OnPageChangeListener listener;

    public IconPageIndicator(Context context) {
        this(context, null);
    }

    public IconPageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.listener = listener;
    }

    public void setViewPager(ViewPager pager) {
        // Binding the same pager again keeps the existing icons without a rebuild.
        if (viewPager == pager) {
            return;
        }
        viewPager = pager;
        // setOnPageChangeListener replaces any listener previously set on the pager; pager must be
        // non-null.
        pager.setOnPageChangeListener(this);
        notifyDataSetChanged();
    }

    /**
     * Rebuilds the icons from the adapter's page count.
     */
    public void notifyDataSetChanged() {
        removeAllViews();
        PagerAdapter adapter = viewPager == null ? null : viewPager.getAdapter();
        if (adapter == null) {
            return;
        }
        int count = adapter.getCount();
        int margin = (int) (3 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            ImageView icon = new ImageView(getContext());
            // Without an IconProvider adapter the ImageViews stay empty but still take their
            // places in the row.
            if (adapter instanceof IconProvider) {
                icon.setImageResource(((IconProvider) adapter).getIconResId(i));
            }
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            // 3 dp on each side puts 6 dp between neighbouring icons.
            params.leftMargin = margin;
            params.rightMargin = margin;
            addView(icon, params);
        }
        select(viewPager.getCurrentItem());
    }

    public void setCurrentItem(int item) {
        if (viewPager == null) {
            throw new IllegalStateException("ViewPager has not been bound.");
        }
        viewPager.setCurrentItem(item);
        // The selection is set here directly as well as through onPageSelected.
        select(item);
    }

    /**
     * An item outside 0 to childCount - 1 leaves every icon unselected.
     */
    private void select(int item) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == item);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (listener != null) {
            listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        select(position);
        if (listener != null) {
            listener.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (listener != null) {
            listener.onPageScrollStateChanged(state);
        }
    }
}
