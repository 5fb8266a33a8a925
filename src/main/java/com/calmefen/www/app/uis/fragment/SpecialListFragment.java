/*
 * Shows three status tabs above a ViewPager and keeps the highlighted tab and the visible page in
 * step in both directions. A tab click goes through onViewClicked to updateStatusTabs, which greys
 * all three labels, turns the chosen one black and moves the pager. A swipe arrives at
 * onPageSelected, which maps the page back to a tab id and calls the same method. The root view is
 * cached in rootView, so the pager and its adapter are built only once per fragment instance.
 */
package com.calmefen.www.app.uis.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calmefen.www.app.R;
import com.calmefen.www.app.adapters.HomePagerAdapter;

import mvp.BaseFragment;

public class SpecialListFragment extends BaseFragment implements ViewPager.OnPageChangeListener {

    private HomePagerAdapter pagerAdapter;

    @BindView(R.id.mStatusSelling)
    TextView mStatusSelling;

    @BindView(R.id.mStatusWait)
    TextView mStatusWait;
    @BindView(R.id.mStatusFinish)
    TextView mStatusFinish;

    @BindView(R.id.mViewPager)
    ViewPager mViewPager;

    /**
     * An offscreen limit of 3 keeps neighbouring pages alive, so switching between the tabs does
     * not rebuild their child fragments. Registering this fragment as the page listener is what
     * lets swipes update the tabs.
     */
    private void setupViewPager() {
        pagerAdapter = new HomePagerAdapter(getChildFragmentManager());
        mViewPager.setAdapter(pagerAdapter);
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.setOnPageChangeListener(this);

    }

    /**
     * All three labels are reset first, so for a known id exactly one label ends up black; an
     * unknown id leaves all grey and the page unchanged. Selling is page 0, Finish page 1 and Wait
     * page 2, the same mapping onPageSelected uses in reverse.
     */
    private void updateStatusTabs(int id) {
        mStatusSelling.setTextColor(getResources().getColor(R.color.app_text_gray_1));
        mStatusWait.setTextColor(getResources().getColor(R.color.app_text_gray_1));
        mStatusFinish.setTextColor(getResources().getColor(R.color.app_text_gray_1));

        switch (id) {
            case R.id.mStatusSelling:
                // When the page really changes, setCurrentItem fires onPageSelected, which calls
                // back here with the same id. That second pass targets the page already shown, so
                // it only repaints the same colours and does not loop.
                mViewPager.setCurrentItem(0);
                mStatusSelling.setTextColor(getResources().getColor(R.color.app_black));
                break;
            case R.id.mStatusWait:
                mViewPager.setCurrentItem(2);
                mStatusWait.setTextColor(getResources().getColor(R.color.app_black));
                break;
            case R.id.mStatusFinish:
                mViewPager.setCurrentItem(1);
                mStatusFinish.setTextColor(getResources().getColor(R.color.app_black));
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A reused root view must be detached from its old parent first, because a view can have
        // only one parent and the container would fail to add it otherwise.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            // Inflated with a null parent, so the layout root is not attached here; the container
            // attaches the returned view.
            rootView = inflater.inflate(R.layout.fragment_spcial_list, null);
            ButterKnife.bind(this, rootView);
            setupViewPager();
        }
        return rootView;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageSelected(int position) {
        // Positions outside 0–2 reach the default branch and leave the tabs unchanged.
        switch (position) {
            case 0:
                updateStatusTabs(R.id.mStatusSelling);
                break;

            case 1:
                updateStatusTabs(R.id.mStatusFinish);
                break;

            case 2:
                updateStatusTabs(R.id.mStatusWait);
                break;

            default:
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @OnClick({R.id.mStatusSelling, R.id.mStatusWait, R.id.mStatusFinish})
    public void onViewClicked(View view) {
        // Only the three tab ids listed in the click annotation reach this switch, and each is
        // passed through unchanged.
        switch (view.getId()) {
            case R.id.mStatusSelling:
            case R.id.mStatusWait:
            case R.id.mStatusFinish:
                updateStatusTabs(view.getId());
                break;
        }
    }
}
