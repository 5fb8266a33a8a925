/*
 * Shows the user's wallet totals and opens a detail screen for each row. onCreate sets the title,
 * shows loading and registers a receiver for three broadcast actions. Each of those broadcasts,
 * and every onResume, calls presenter.loadWalletSummary. The presenter answers through
 * showWalletSummary, which keeps the summary, fills the text views and hides loading. Row taps
 * read from the kept summary, so they do nothing until the first summary arrives. The receiver
 * registered in onCreate is unregistered in onDestroy.
 */
package com.calmefen.www.app.uis.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmefen.www.app.R;
import com.calmefen.www.app.base.BaseMVPActivity;
import com.calmefen.www.app.mvp.entity.WalletSummaryEntity;
import com.calmefen.www.app.mvp.presenter.WalletPresenter;
import app.component.ActivityInjector;
import app.mvp.view.WalletSummaryView;

public class ActivityWallet extends BaseMVPActivity<WalletPresenter> implements WalletSummaryView {

	@BindView(R.id.tv_title)
	TextView title;

	@BindView(R.id.textView21)
	TextView userMoney;

	@BindView(R.id.textView22)
	TextView incomeMoney;

	@BindView(R.id.my_goldcoin)
	TextView my_goldcoin;

	@BindView(R.id.textView26)
	TextView vgoodsNumber;

	@BindView(R.id.textViewDeposit)
	TextView tvDeposit;

	@BindView(R.id.my_coupon)
	TextView couponNumber;

	@BindView(R.id.my_refundmoney)
	TextView my_refundmoney;
	
	/**
	 * This is null until the first showWalletSummary. onClick relies on that null to ignore row
	 * taps before data exists.
	 */
	WalletSummaryEntity walletSummary ;

	public static Intent newIntent(Context context) {
		return new Intent(context, ActivityWallet.class);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_wallet;
	}

	@Override
	protected void inject(ActivityInjector injector) {
		injector.injectActivityWallet(this);
	}

	/**
	 * The same instance is registered in onCreate and unregistered in onDestroy, so it must not be
	 * replaced in between.
	 */
	WalletActionReceiver walletReceiver = new WalletActionReceiver();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initTitle();
		// Loading is shown here, but the load itself starts in onResume, which runs after
		// onCreate. hideLoading runs only when a summary is delivered.
		showLoading();
		registerReceivers();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		unregisterReceiver(walletReceiver);
	}

	/**
	 * Each of the three filtered actions triggers the same reload. The intent's extras are never
	 * read.
	 */
	class WalletActionReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			if (intent.getAction().equals("exchange_success")) {
				presenter.loadWalletSummary();
			}
			if (intent.getAction().equals("tousermoey_success")) {
				presenter.loadWalletSummary();
			}
			if (intent.getAction().equals("cointomoey_success"))
				presenter.loadWalletSummary();
		}
	}

	public void registerReceivers() {
		// 注册广播
		IntentFilter mFilter = new IntentFilter();
		mFilter.addAction("exchange_success");
		mFilter.addAction("tousermoey_success");
		mFilter.addAction("cointomoey_success");
		// This pairs with unregisterReceiver in onDestroy. Registering a second time without
		// unregistering would add another registration.
		registerReceiver(walletReceiver, mFilter);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The wallet reloads on every resume, so coming back from a detail screen shows fresh
		// totals.
		presenter.loadWalletSummary();
	}

	@Override
	public void showWalletSummary(WalletSummaryEntity summary) {
		walletSummary=summary;
		fillSummary(summary);
		hideLoading();
	}

	private void fillSummary(WalletSummaryEntity summary) {
		// Money amounts get a ¥ prefix. For example, a user money of 12.50 shows as ¥12.50. Gold
		// coins, coupons and goods counts are shown as returned.
		userMoney.setText("¥" + summary.getUserMoney());
		incomeMoney.setText("¥" + summary.getIncomeMoney());
		my_goldcoin.setText(summary.getGoldCoin());
		couponNumber.setText(summary.getCouponsNumber());
		my_refundmoney.setText("¥" + summary.getRefundMoney());
		vgoodsNumber.setText(summary.getVgoodsNumber());
		tvDeposit.setText("¥" + summary.getEarnest());
	}

	private void initTitle() {
		title.setText("钱包");
		title.setVisibility(View.VISIBLE);
	}

	/**
	 * 点击事件
	 * 
	 * @param v
	 */
	@OnClick({ R.id.ib_title_bar_left, R.id.re_vgoodsnumber, R.id.re_usermoney, R.id.re_incomemoney, R.id.re_goldcoin,
			R.id.re_refundmoney, R.id.re_deposit, R.id.re_coupon })
	public void onClick(final View v) {
		// Back finishes and then falls through the second switch, which has no case for it. Every
		// other id returns here while walletSummary is still null.
		switch (v.getId()) {
		case R.id.ib_title_bar_left:
			finish();
			break;
		default:

			if (walletSummary==null){
				return;
			}
			break;
		}

		// Each detail row passes its value and a type code to WalletDetailsActivity: 1 user money,
		// 2 income, 3 gold coin, 4 refund, 5 deposit.
		switch (v.getId()) {
		case R.id.re_vgoodsnumber:
			startActivity(MyVgoodsActivity.newIntent(this, walletSummary.getVgoodsNumber(), "2"));
			break;
		case R.id.re_usermoney:
			// Only the user money row also passes the rebate flag.
			startActivity(WalletDetailsActivity.createIntentWithRebate(this, walletSummary.getUserMoney(), 1, walletSummary.getRebateEnalbe()));
			break;
		case R.id.re_incomemoney:
			startActivity(WalletDetailsActivity.createIntent(this, walletSummary.getIncomeMoney(), 2));
			break;
		case R.id.re_goldcoin:
			startActivity(WalletDetailsActivity.createIntent(this, walletSummary.getGoldCoin(), 3));
			break;
		case R.id.re_refundmoney:
			startActivity(WalletDetailsActivity.createIntent(this, walletSummary.getRefundMoney(), 4));
			break;
		case R.id.re_deposit:
			startActivity(WalletDetailsActivity.createIntent(this, walletSummary.getEarnest(), 5));
			break;
		case R.id.re_coupon:
			// Both this row and the goods row open MyVgoodsActivity, each with its own count; the
			// last argument is "1" here and "2" for goods.
			startActivity(MyVgoodsActivity.newIntent(this, walletSummary.getCouponsNumber(), "1"));
			break;
		default:
			break;
		}
	}

}
