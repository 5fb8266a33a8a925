/*
 * Abstract host screen that pages auctions by status in a ViewPager, with tab labels and indicator
 * bars above it. The subclass's getListType decides whether the send panel or the join panel is
 * shown, and it is also passed to AuctionStatusPagerAdapter, which builds the pages. Tapping a tab
 * moves the pager and shows that tab's indicator, and page changes are forwarded to the subclass's
 * onPageSelected. The root view is inflated once and reused, and the unbinder from onCreateView is
 * released in onDestroyView.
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
import butterknife.Unbinder;

import com.calmefen.www.app.R;
import com.calmefen.www.app.adapters.AuctionStatusPagerAdapter;

import mvp.BaseFragment;

/**
 * @describe：拍卖列表界面
 */

public abstract class AuctionListFragment extends BaseFragment {

  @BindView(R.id.mTvPass)
  TextView mTvPass;
  @BindView(R.id.mTvFail)
  TextView mTvFail;
  @BindView(R.id.mTvSuccess)
  TextView mTvSuccess;
  @BindView(R.id.mTvSelling)
  TextView mTvSellIng;
  @BindView(R.id.mTvLiuPai)
  TextView mTvLiuPai;
  @BindView(R.id.mTvNotStart)
  TextView mTvNotStart;
  @BindView(R.id.mTvIng)
  TextView mTvIng;
  @BindView(R.id.mSuccessed)
  TextView mSuccessed;
  @BindView(R.id.indicator_pass)
  View indicatorPass;
  @BindView(R.id.indicator_fail)
  View indicatorFail;
  @BindView(R.id.indicator_success)
  View indicatorSuccess;
  @BindView(R.id.indicator_selling)
  View indicatorSelling;
  @BindView(R.id.indicator_liupai)
  View indicatorLiupai;
  @BindView(R.id.indicator_notstart)
  View indicatorNotstart;
  @BindView(R.id.indicator_ing)
  View indicatorIng;
  @BindView(R.id.indicator_successed)
  View indicatorSuccessed;
  @BindView(R.id.viewpager)
  ViewPager mViewPager;

  @BindView(R.id.mLLJoin)
  View mJoinView;

  @BindView(R.id.mLLSend)
  View mLLSend;

  View rootView;
  Unbinder unbinder;

  /**
   * List type "1" shows mLLSend and hides mJoinView, and any other value does the reverse.
   * getListType must not return null, since equals is called on its result.
   */
  private void initViewPager() {
    if (getListType().equals("1")) {
      mLLSend.setVisibility(View.VISIBLE);
      mJoinView.setVisibility(View.GONE);
    } else {
      mLLSend.setVisibility(View.GONE);
      mJoinView.setVisibility(View.VISIBLE);
    }
    // Keeps one page on each side of the current page alive.
    mViewPager.setOffscreenPageLimit(1);
    mViewPager.setAdapter(new AuctionStatusPagerAdapter(getChildFragmentManager(), getListType()));
    mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

      }

      @Override
      public void onPageSelected(int position) {
          // Forwards page changes, whether from a swipe or from setCurrentItem, to the subclass;
          // scroll progress and scroll state are ignored.
          AuctionListFragment.this.onPageSelected(position);
      }

      @Override
      public void onPageScrollStateChanged(int state) {

      }
    });
  }

  protected abstract void onPageSelected(int position);

  protected abstract String getListType();

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    if (rootView != null) {
      ViewGroup parent = (ViewGroup) rootView.getParent();
      if (parent != null) {
        parent.removeView(rootView);
      }
    } else {
      rootView = inflater.inflate(R.layout.fragment_action_list, null);
      ButterKnife.bind(this, rootView);
      initViewPager();
    }
    // Binds again on every call so that unbinder matches the current views. On first creation the
    // view is therefore bound twice, and the second unbinder is the one kept.
    unbinder = ButterKnife.bind(this, rootView);
    return rootView;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Clears the bound fields. It relies on unbinder from onCreateView, and unbind throws if it
    // was already called.
    unbinder.unbind();
  }

  @OnClick({R.id.mTvSuccess, R.id.mTvLiuPai, R.id.mTvPass, R.id.mTvFail, R
      .id.mTvSelling, R.id.mTvNotStart, R.id.mTvIng, R.id.mSuccessed})
  public void onViewClicked(View view) {

    // All eight indicators are hidden first so that exactly one is visible after the switch.
    indicatorIng.setVisibility(View.GONE);
    indicatorFail.setVisibility(View.GONE);
    indicatorLiupai.setVisibility(View.GONE);
    indicatorNotstart.setVisibility(View.GONE);
    indicatorPass.setVisibility(View.GONE);
    indicatorSelling.setVisibility(View.GONE);
    indicatorSuccess.setVisibility(View.GONE);
    indicatorSuccessed.setVisibility(View.GONE);
    // Several tabs share a page: mTvSelling and mTvIng open page 0, mTvSuccess and mSuccessed open
    // page 1, mTvLiuPai and mTvPass open page 2, mTvFail opens page 3 and mTvNotStart opens page
    // 4.
    switch (view.getId()) {
      case R.id.mTvSuccess:
        indicatorSuccess.setVisibility(View.VISIBLE);
        mViewPager.setCurrentItem(1);
        break;
      case R.id.mTvLiuPai:
        indicatorLiupai.setVisibility(View.VISIBLE);
        mViewPager.setCurrentItem(2);
        break;
      case R.id.mTvPass:
        indicatorPass.setVisibility(View.VISIBLE);
        mViewPager.setCurrentItem(2);
        break;
      case R.id.mTvFail:
        indicatorFail.setVisibility(View.VISIBLE);
        mViewPager.setCurrentItem(3);
        break;
      case R.id.mTvSelling:
        indicatorSelling.setVisibility(View.VISIBLE);
        mViewPager.setCurrentItem(0);
        break;
      case R.id.mTvNotStart:
        indicatorNotstart.setVisibility(View.VISIBLE);
        mViewPager.setCurrentItem(4);
        break;
      case R.id.mTvIng:
        indicatorIng.setVisibility(View.VISIBLE);
        mViewPager.setCurrentItem(0);
        break;
      case R.id.mSuccessed:
        indicatorSuccessed.setVisibility(View.VISIBLE);
        mViewPager.setCurrentItem(1);
        break;
    }
  }
}
