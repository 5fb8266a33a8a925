/*
 * Three-tab indicator that attaches itself to a ViewPager. init inflates the layout, binds the
 * nine annotated views with ButterKnife and makes each tab container show only its own marker view
 * when clicked. setViewPager makes this view the pager's page-change listener, pushes currentItem
 * to the pager, and passes every page callback on to an optional outside listener. setCurrentItem
 * and syncWithAdapter throw or fail until a pager with an adapter is bound.
 */
package com.calmefen.www.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calmefen.www.app.R;
import com.calmefen.www.app.base.ArtApplication;

public class ProfileIndecator extends LinearLayout implements ViewPager.OnPageChangeListener {
    /**
     * Page index last pushed to the pager. syncWithAdapter clamps it to the adapter's count.
     */
    private int currentItem;

    private ViewPager viewPager;

    /**
     * Left package-private so ProfileIndecator_ViewBinding can assign them. Each tab has a label,
     * a marker view and a clickable container.
     */
    @BindView(R.id.tv_01)
    TextView tv01;
    @BindView(R.id.view_01)
    View view01;
    @BindView(R.id.ll_01)
    LinearLayout ll01;

    @BindView(R.id.tv_02)
    TextView tv02;
    @BindView(R.id.view_02)
    View view02;
    @BindView(R.id.ll_02)
    LinearLayout ll02;

    @BindView(R.id.tv_03)
    TextView tv03;
    @BindView(R.id.view_03)
    View view03;
    @BindView(R.id.ll_03)
    LinearLayout ll03;

    private View root;

    /**
     * Optional outside listener that gets every page callback after this view handles it. Null
     * means no forwarding.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;

    public ProfileIndecator(Context context) {
        super(context);
        init(context);
    }

    /**
     * Exactly one marker ends up VISIBLE and the other two GONE. The view argument is only used to
     * reach the View constants.
     */
    private void selectFirstTab(View view) {
        view01.setVisibility(view.VISIBLE);
        view02.setVisibility(view.GONE);
        view03.setVisibility(View.GONE);
    }

    private void selectSecondTab(View view) {
        view01.setVisibility(view.GONE);
        view02.setVisibility(view.VISIBLE);
        view03.setVisibility(View.GONE);
    }

    private void selectThirdTab(View view) {
        view01.setVisibility(view.GONE);
        view02.setVisibility(view.GONE);
        view03.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (pageChangeListener != null) {
            pageChangeListener.onPageScrollStateChanged(state);
        }
    }

    /**
     * Records the position through setCurrentItem before forwarding, so currentItem matches the
     * pager when the outside listener runs.
     */
    @Override
    public void onPageSelected(int position) {
        setCurrentItem(position);
        if (pageChangeListener != null) {
            pageChangeListener.onPageSelected(position);
        }
    }

    /**
     * ButterKnife.bind(this) searches this view's own hierarchy, so it must come after
     * addView(root). Before that the required views cannot be found.
     */
    public void init(Context context) {
        root = LayoutInflater.from(context).inflate(R.layout.profile_indicator, null);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.width = ArtApplication.screenWidth;
        root.setLayoutParams(params);
        addView(root);
        ButterKnife.bind(this);

        ll01.setOnClickListener((view) -> {
            selectFirstTab(view);
        });
        ll02.setOnClickListener((view) -> {
            selectSecondTab(view);
        });

        ll03.setOnClickListener((view) -> {
            selectThirdTab(view);
        });
    }

    /**
     * Needs a bound pager with an adapter. A current item at or above the page count is moved back
     * to count - 1, e.g. 5 or 3 with 3 pages becomes 2.
     */
    public void syncWithAdapter() {
        int count = viewPager.getAdapter().getCount();
        if (currentItem >= count) {
            currentItem = count - 1;
        }
        // Example: currentItem 4 with a 3-page adapter is first clamped to 2 and then pushed to
        // the pager.
        setCurrentItem(currentItem);
        requestLayout();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (pageChangeListener != null) {
            pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    /**
     * Throws if no pager is bound. Otherwise the item is stored first and then applied to the
     * pager without range checks.
     */
    public void setCurrentItem(int item) {
        if (viewPager == null) {
            throw new IllegalStateException("ViewPager has not been bound.");
        }
        currentItem = item;
        viewPager.setCurrentItem(item);
    }

    /**
     * Only one listener is kept, so a later call replaces it, and null turns forwarding off.
     */
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        pageChangeListener = listener;
    }

    /**
     * Rebinding the same pager returns early without a new sync. Any earlier pager's listener is
     * cleared before the adapter check. If the check then throws, viewPager still points at the
     * old pager, but that pager no longer calls back.
     */
    public void setViewPager(ViewPager view) {
        if (viewPager == view) {
            return;
        }
        if (viewPager != null) {
            viewPager.setOnPageChangeListener(null);
        }
        if (view.getAdapter() == null) {
            throw new IllegalStateException("ViewPager does not have com.calmefen.sdk.sns.adapter instance.");
        }
        viewPager = view;
        view.setOnPageChangeListener(this);
        // Re-applies currentItem against the new adapter, clamping it as in syncWithAdapter.
        syncWithAdapter();
    }

    public ProfileIndecator(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ProfileIndecator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * The sync in setViewPager runs first with the old currentItem, and then initialPosition
     * overrides it without clamping.
     */
    public void setViewPager(ViewPager view, int initialPosition) {
        setViewPager(view);
        setCurrentItem(initialPosition);
    }
}
