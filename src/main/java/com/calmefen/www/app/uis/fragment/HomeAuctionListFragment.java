/*
 * Hosts three AuctionIngFragment pages in a ViewPager under three text tabs and keeps the
 * highlighted tab and the current page in step both ways. Tapping a tab sets the pager item and
 * recolours at once. Swiping reaches onPageSelected, which recolours. The inherited rootView is
 * cached, and the pages are built only when it is first inflated, so returning to the fragment
 * reuses the same views and child fragments.
 */
package com.calmefen.www.app.uis.fragment;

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
import com.calmefen.www.app.mvp.presenter.EmptyPresenter;

import app.component.FragmentComponent;

import java.util.ArrayList;
import java.util.List;

public class HomeAuctionListFragment extends BaseMVPFragment<EmptyPresenter> implements ViewPager.OnPageChangeListener {

    @BindView(R.id.auction_ing)
    TextView auction_ing;
    @BindView(R.id.auction_ed)
    TextView auction_ed;
    @BindView(R.id.auction_will)
    TextView auction_will;
    private FragmentListPagerAdapter pagerAdapter;
    @BindView(R.id.vp_enjoy)
    ViewPager mFragmentPager;
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // reuse the cached root view, detaching it from its previous parent
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            rootView = inflater.inflate(R.layout.fragment_auction, null);
            ButterKnife.bind(this, rootView);
            // setupPager runs only on first inflation, so the page list is filled once per root
            // view; running it again would append three more pages to the same list.
            setupPager();
        }
        return rootView;
    }

    @Override
    protected void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.injectHomeAuctionListFragment(this);
    }

    @OnClick({R.id.auction_ing, R.id.auction_ed, R.id.auction_will})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.auction_ing:
                // Tab index equals pager position: 0 for auction_ing, 1 for auction_ed, 2 for
                // auction_will. Each case recolours directly instead of waiting for
                // onPageSelected.
                mFragmentPager.setCurrentItem(0);
                updateTabColors(0);
                break;
            case R.id.auction_ed:
                mFragmentPager.setCurrentItem(1);
                updateTabColors(1);
                break;
            case R.id.auction_will:
                mFragmentPager.setCurrentItem(2);
                updateTabColors(2);
                break;
        }
    }

    private void setupPager() {
        // Insertion order sets the page positions: position 0 gets "2", position 1 gets "3" and
        // position 2 gets "1", so the argument is not the same as the tab index.
        fragments.add(new AuctionIngFragment("2"));
        fragments.add(new AuctionIngFragment("3"));
        fragments.add(new AuctionIngFragment("1"));
        pagerAdapter = new FragmentListPagerAdapter(getChildFragmentManager(), fragments);
        mFragmentPager.setAdapter(pagerAdapter);
        // setOnPageChangeListener replaces any listener set before, leaving this fragment as the
        // pager's only such listener.
        mFragmentPager.setOnPageChangeListener(this);
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {
        updateTabColors(i);
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }


    /**
     * Turns exactly one tab black and the other two gray; for example, index 1 makes auction_ed
     * black. An index outside 0..2 leaves every colour as it was.
     */
    private void updateTabColors(int index) {
        if (index == 0) {
            auction_ing.setTextColor(getResources().getColor(R.color.app_black));
            auction_ed.setTextColor(getResources().getColor(R.color.app_text_gray_1));
            auction_will.setTextColor(getResources().getColor(R.color.app_text_gray_1));
        } else if (index == 1) {
            auction_ing.setTextColor(getResources().getColor(R.color.app_text_gray_1));
            auction_ed.setTextColor(getResources().getColor(R.color.app_black));
            auction_will.setTextColor(getResources().getColor(R.color.app_text_gray_1));
        } else if (index == 2) {
            auction_ing.setTextColor(getResources().getColor(R.color.app_text_gray_1));
            auction_ed.setTextColor(getResources().getColor(R.color.app_text_gray_1));
            auction_will.setTextColor(getResources().getColor(R.color.app_black));
        }
    }

}
