/*
 * Hosts a two-page ViewPager of auction lists and keeps two title tabs highlighted to match the
 * visible page. onCreate makes the status bar translucent on KitKat and later, passes the title
 * bar to ToastUtils, then fills the pager. Page 0 is an AuctionIngFragment built with "2", and
 * page 1 is an AuctionTypeTwoListFragment whose arguments carry extra_list_type "2". Taps reach
 * onClick through AuctionListActivity_ViewBinding, and swipes reach onPageSelected. Both end in
 * selectTab, which moves the pager and swaps the highlight drawables.
 */
package com.calmefen.www.app.uis.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmefen.www.app.R;
import com.calmefen.www.app.adapters.FragmentListPagerAdapter;
import com.calmefen.www.app.base.BaseActivity;
import com.calmefen.www.app.uis.fragment.AuctionIngFragment;
import com.calmefen.www.app.uis.fragment.AuctionTypeTwoListFragment;

import java.util.ArrayList;
import java.util.List;

import app.util.ToastUtils;

public class AuctionListActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
	@BindView(R.id.vp_enjoy)
	ViewPager mFragmentPager;
	@BindView(R.id.tv_title)
	TextView  tv_title;
	@BindView(R.id.tv_title1)
	TextView  tv_title1;

	private FragmentListPagerAdapter pagerAdapter;
	/**
	 * Starts empty, and setupViewPager, run once from onCreate, adds the only two entries. Their
	 * order here is the page index that selectTab and onClick use.
	 */
	private List<Fragment>           fragments = new ArrayList<>();


	@Override
	protected int getLayoutId() {
		return R.layout.activity_auction;
	}

	/**
	 * Returns quietly when the layout has no titleView.
	 */
	private void initTitleBar() {
		final View view = findViewById(R.id.titleView);
		if (null == view) return;
		ToastUtils.adjustTitleBar(view, getWindow());
	}

	public static Intent createIntent(Context context) {
		return new Intent(context, AuctionListActivity.class);
	}

	/**
	 * Only positions 0 and 1 change anything. Each branch gives one title its red drawable and
	 * clears the other's background, so one title looks selected. When the page differs from the
	 * current one, setCurrentItem fires onPageSelected, which calls back in here with the same
	 * position and just reapplies the same styling.
	 */
	private void selectTab(int position) {
		if (position == 0) {
			mFragmentPager.setCurrentItem(0);
			tv_title.setBackgroundResource(R.drawable.bg_auction_top_red1);
			tv_title1.setBackground(null);
		} else if (position == 1) {
			mFragmentPager.setCurrentItem(1);
			tv_title1.setBackgroundResource(R.drawable.bg_auction_top_red2);
			tv_title.setBackground(null);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		}
		initTitleBar();
		setupViewPager();

	}


	private void setupViewPager() {
		// The same value "2" reaches page 0 through its constructor and page 1 through its
		// arguments Bundle under extra_list_type.
		fragments.add(new AuctionIngFragment("2"));
		AuctionTypeTwoListFragment auctionTypeTwoListFragment=new AuctionTypeTwoListFragment();
		Bundle bundle=new Bundle();
		bundle.putString("extra_list_type","2");
		auctionTypeTwoListFragment.setArguments(bundle);
		fragments.add(auctionTypeTwoListFragment);
		pagerAdapter = new FragmentListPagerAdapter(getSupportFragmentManager(), fragments);
		mFragmentPager.setAdapter(pagerAdapter);
		// With this activity as the listener, swipes also reach onPageSelected below, which keeps the
		// highlighted title in step with the page.
		mFragmentPager.setOnPageChangeListener(this);
	}

	@Override
	public void onPageSelected(int position) {
		selectTab(position);
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

	}

	@Override
	public void onPageScrollStateChanged(int state) {

	}

	/**
	 * The binding class forwards the tapped view for every id listed here, and the switch picks
	 * the action by that view's id.
	 */
	@OnClick({R.id.ib_title_bar_left, R.id.tv_right, R.id.auction_ing, R.id.auction_ed, R.id.auction_will, R.id.tv_title, R.id.tv_title1})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.ib_title_bar_left:
				finish();
				break;
			case R.id.auction_ing:
				mFragmentPager.setCurrentItem(0);
				selectTab(0);
				break;
			case R.id.auction_ed:
				mFragmentPager.setCurrentItem(1);
				selectTab(1);
				break;
			case R.id.auction_will:
				mFragmentPager.setCurrentItem(2);
				selectTab(2);
				break;
			case R.id.tv_title:
				selectTab(0);
				break;
			case R.id.tv_title1:
				selectTab(1);
				break;
		}
	}


	@BindView(R.id.auction_ing)
	TextView auction_ing;
	@BindView(R.id.auction_ed)
	TextView auction_ed;
	@BindView(R.id.auction_will)
	TextView auction_will;

}
