/*
 * Shows one auction list at a time in mFrameLayout, chosen by two header tabs. The starting tab
 * comes from the int extra extra_type. A value of 0, or a missing extra, shows the auction tab,
 * and any other value shows the special tab. Each tab method restyles both headers and then swaps
 * in a newly built fragment. Tapping the active tab again rebuilds its fragment.
 */
package com.calmefen.www.app.uis.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmefen.www.app.R;
import com.calmefen.www.app.base.BaseActivity;
import com.calmefen.www.app.uis.fragment.AuctionIngFragment;
import com.calmefen.www.app.uis.fragment.AuctionTypeTwoListFragment;

public class AuctionsActivity extends BaseActivity {
	@BindView(R.id.mTvAuction)
	TextView      mTvAuction;
	@BindView(R.id.mTvSpecial)
	TextView      mTvSpecial;
	@BindView(R.id.mFrameLayout)
	FrameLayout   mFrameLayout;


	@Override
	protected int getLayoutId() {
		return R.layout.activity_auctions;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initContent();
	}

	private void initContent() {
		int type = getIntent().getIntExtra("extra_type", 0);
		if (type == 0) {
			showAuctionTab();
		} else {
			showSpecialTab();
		}
	}

	/**
	 * replace removes whatever fragment the container holds. commit only schedules the change, so
	 * it takes effect after this call returns.
	 */
	private void replaceFragment(Fragment fragment) {
		getSupportFragmentManager().beginTransaction().replace(R.id.mFrameLayout, fragment).commit();
	}

	private void showAuctionTab() {
		mTvAuction.setBackgroundResource(R.drawable.enjoy_top_left_se);
		mTvAuction.setTextColor(Color.WHITE);
		mTvSpecial.setBackgroundResource(R.drawable.enjoy_top_center_no);
		mTvSpecial.setTextColor(getResources().getColor(R.color.app_black));
		replaceFragment(new AuctionIngFragment("2"));
	}

	/**
	 * The list fragment takes its type from the arguments Bundle, which has to be set before the
	 * fragment is added.
	 */
	private void showSpecialTab() {
		mTvAuction.setBackgroundResource(R.drawable.enjoy_top_center_no);
		mTvSpecial.setBackgroundResource(R.drawable.enjoy_top_right_se);
		mTvAuction.setTextColor(getResources().getColor(R.color.app_black));
		mTvSpecial.setTextColor(Color.WHITE);
		Fragment fragment= new AuctionTypeTwoListFragment();
		Bundle bundle=new Bundle();
		bundle.putString("extra_list_type","2");
		fragment.setArguments(bundle);
		replaceFragment(fragment);
	}


	@OnClick({R.id.ib_title_bar_left, R.id.mTvAuction, R.id.mTvSpecial})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.ib_title_bar_left:
				finish();
				break;
			case R.id.mTvAuction:
				showAuctionTab();
				break;
			case R.id.mTvSpecial:
				showSpecialTab();
				break;
		}
	}
}
