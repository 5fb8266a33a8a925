/*
 * A fragment, despite its name, holding a ViewPager of four ranking pages under a row of four tab
 * labels. onCreateView inflates and binds the layout once, keeps it in rootView and reuses it on
 * later calls. A tab click and a swipe both end in selectTab, which colours the chosen label red
 * and shows its indicator, so the tabs follow the pager either way. Page index to tab: 0
 * popularity_list, 1 price_list, 2 photo_list, 3 week_star.
 */
package com.calmefen.www.app.uis.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calmefen.www.app.R;
import com.calmefen.www.app.adapters.FragmentListPagerAdapter;
import com.calmefen.www.app.base.BaseMVPFragment;
import com.calmefen.www.app.uis.fragment.FansRankFragment;
import com.calmefen.www.app.uis.fragment.InfluenceRankFragment;
import com.calmefen.www.app.uis.fragment.SalesRankFragment;
import com.calmefen.www.app.uis.fragment.WorthRankingFragment;

import app.component.FragmentComponent;

import java.util.ArrayList;
import java.util.List;

public class WeekStarActivity extends BaseMVPFragment implements ViewPager.OnPageChangeListener {
    @BindView(R.id.popularity_list)
    TextView popularity_list;
    @BindView(R.id.photo_list)
    TextView photo_list;

    @BindView(R.id.price_list)
    TextView price_list;
    @BindView(R.id.week_star)
    TextView week_star;

    /**
     * Indicator views, one per tab, in page-index order: view1 for 0 through view4 for 3.
     * selectTab keeps exactly one of them visible.
     */
    @BindView(R.id.view_selector1)
    View view1;
    @BindView(R.id.view_selector2)
    View view2;
    @BindView(R.id.view_selector3)
    View view3;
    @BindView(R.id.view_selector4)
    View view4;

    private FragmentListPagerAdapter pagerAdapter;
    /**
     * Filled only by initPager, in page-index order.
     */
    private List<Fragment> fragments = new ArrayList<>();
    @BindView(R.id.vp_enjoy)
    ViewPager mFragmentPager;

    @Override
    protected void inject(FragmentComponent fragmentComponent) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment, reusing the cached root view
        if (rootView != null) {

            ViewGroup parent = (ViewGroup) rootView.getParent();

            if (parent != null) {

                parent.removeView(rootView);

            }

        } else {
            // Binding and initPager run only on this first inflation, so the four pages are
            // created once for the life of this fragment.
            rootView = inflater.inflate(R.layout.activity_weekstar, null);
            ButterKnife.bind(this, rootView);
            initPager();
        }
        return rootView;
    }
    /**
     * type is a page index from 0 to 3, and any other value changes nothing. Each branch sets all
     * four colours and all four indicators, so no earlier selection carries over.
     */
    private void selectTab(int type) {
        if (type == 3) {
            week_star.setTextColor(getResources().getColor(R.color.color_red_new));
            popularity_list.setTextColor(getResources().getColor(R.color.app_text_gray_1));
            price_list.setTextColor(getResources().getColor(R.color.app_text_gray_1));
            photo_list.setTextColor(getResources().getColor(R.color.app_text_gray_1));

            view1.setVisibility(View.GONE);
            view2.setVisibility(View.GONE);
            view3.setVisibility(View.GONE);
            view4.setVisibility(View.VISIBLE);
        } else if (type == 0) {
            week_star.setTextColor(getResources().getColor(R.color.app_text_gray_1));
            popularity_list.setTextColor(getResources().getColor(R.color.color_red_new));
            price_list.setTextColor(getResources().getColor(R.color.app_text_gray_1));
            photo_list.setTextColor(getResources().getColor(R.color.app_text_gray_1));

            view1.setVisibility(View.VISIBLE);
            view2.setVisibility(View.GONE);
            view3.setVisibility(View.GONE);
            view4.setVisibility(View.GONE);
        } else if (type == 1) {
            week_star.setTextColor(getResources().getColor(R.color.app_text_gray_1));
            photo_list.setTextColor(getResources().getColor(R.color.app_text_gray_1));
            popularity_list.setTextColor(getResources().getColor(R.color.app_text_gray_1));
            price_list.setTextColor(getResources().getColor(R.color.color_red_new));
            view1.setVisibility(View.GONE);
            view2.setVisibility(View.VISIBLE);
            view3.setVisibility(View.GONE);
            view4.setVisibility(View.GONE);
        } else if (type == 2) {
            week_star.setTextColor(getResources().getColor(R.color.app_text_gray_1));
            popularity_list.setTextColor(getResources().getColor(R.color.app_text_gray_1));
            photo_list.setTextColor(getResources().getColor(R.color.color_red_new));
            price_list.setTextColor(getResources().getColor(R.color.app_text_gray_1));
            view1.setVisibility(View.GONE);
            view2.setVisibility(View.GONE);
            view3.setVisibility(View.VISIBLE);
            view4.setVisibility(View.GONE);
        }
    }

    private void initPager() {
        fragments.add(new InfluenceRankFragment());
        fragments.add(new SalesRankFragment());
        fragments.add(new WorthRankingFragment());
        fragments.add(new FansRankFragment());
        // Using the child fragment manager makes the four pages belong to this fragment rather
        // than to the hosting activity.
        pagerAdapter = new FragmentListPagerAdapter(getChildFragmentManager(), fragments);
        mFragmentPager.setAdapter(pagerAdapter);
        // Swipes reach onPageSelected, which keeps the tabs in step with the page.
        mFragmentPager.setOnPageChangeListener(this);
    }

    @OnClick({R.id.week_star, R.id.popularity_list, R.id.price_list, R.id.photo_list})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.week_star:
                mFragmentPager.setCurrentItem(3);
                selectTab(3);
                break;
            case R.id.popularity_list:
                mFragmentPager.setCurrentItem(0);
                selectTab(0);
                break;
            case R.id.price_list:
                mFragmentPager.setCurrentItem(1);
                selectTab(1);
                break;
            case R.id.photo_list:
                mFragmentPager.setCurrentItem(2);
                selectTab(2);
                break;
            default:
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Runs after both swipes and setCurrentItem calls, so the new index goes straight to
     * selectTab.
     */
    @Override
    public void onPageSelected(int position) {
        selectTab(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
