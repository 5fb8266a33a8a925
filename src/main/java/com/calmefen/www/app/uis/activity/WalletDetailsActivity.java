/*
 * Shows one wallet balance and its actions; the "ex_type" extra picks the kind and the
 * "ex_howmuch" extra gives the amount shown. onCreate reads both, asks the presenter for a wallet
 * summary, labels the screen through initViews and registers a broadcast receiver. The summary
 * comes back in showWalletSummary, which keeps the rebate status that the type-1 button checks.
 * Button clicks open other screens depending on the type, and the right-hand title text opens
 * WalletBillActivity with the same type. The screen closes itself on either of two broadcast
 * actions, or, for type 5 only, on a bus event.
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
import com.calmefen.www.app.base.ArtApplication;
import com.calmefen.www.app.base.BaseMVPActivity;
import com.calmefen.www.app.mvp.entity.WalletSummaryEntity;
import com.calmefen.www.app.mvp.presenter.WalletPresenter2;

import app.component.ActivityInjector;
import app.network.ErrorHandler;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import app.util.RxBus;
import app.util.StringUtils;
import app.mvp.view.WalletSummaryView;

public class WalletDetailsActivity extends BaseMVPActivity<WalletPresenter2> implements WalletSummaryView {

    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.money_details)
    TextView money_details;
    @BindView(R.id.button_black)
    TextView button_black;
    @BindView(R.id.button_white)
    TextView button_white;
    @BindView(R.id.withdraw_cash)
    TextView withdraw_cash;
    private int type = 1;//1零钱 2收入 3铜板 4退款 5保证金
    private String amount = "";
    private WalletSummaryEntity.Rebate rebate;


    /**
     * The amount travels as a string, so it keeps whatever formatting the caller gave it.
     */
    public static Intent createIntent(Context context, String amount, int type) {
        Intent intent = new Intent(context, WalletDetailsActivity.class);
        intent.putExtra("ex_howmuch", amount);
        intent.putExtra("ex_type", type);
        return intent;
    }

    public static Intent createIntentWithRebate(Context context, String amount, int type, WalletSummaryEntity.Rebate rebate) {
        Intent intent = createIntent(context, amount, type);
        intent.putExtra("EX_Rebate", rebate);
        return intent;
    }

    /**
     * This one instance is registered in registerReceivers and unregistered in onDestroy, so both
     * calls must keep using the same object.
     */
    private WalletDetailsActivity.FinishReceiver finishReceiver = new WalletDetailsActivity.FinishReceiver();

    class FinishReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

            if (intent.getAction().equals("tousermoey_success")) {
                finish();
            }
            if (intent.getAction().equals("cointomoey_success")) {
                finish();
            }
        }
    }

    /**
     * Only initViews calls this, and only for type 5. The subscription goes into disposables, and
     * events are delivered on the main thread, so finish runs on the UI thread.
     */
    private void observePayEvents() {
        disposables.add(RxBus.getInstance()
                .toObservable(String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((String str) -> onPayEvent(str)));
    }

    /**
     * For type 5 the refund button is hidden only when amount is exactly the string "0", so a
     * value such as "0.00" keeps it visible. tv_right is shown as the details link for every type.
     */
    private void initViews() {
        if (type == 1) {
            title.setText("我的零钱");
            button_black.setText("提现");
            button_white.setVisibility(View.GONE);
            withdraw_cash.setVisibility(View.VISIBLE);
            money_details.setText("¥" + amount);
        } else if (type == 2) {
            title.setText("我的收入");
            button_black.setText("转入余额");
            button_white.setVisibility(View.GONE);
            money_details.setText("¥" + amount);
        } else if (type == 3) {
            title.setText("我的铜板");
            button_black.setText("充值");
            button_white.setText("兑换礼物");
            money_details.setText(amount + "个");
        } else if (type == 4) {
            title.setText("我的退款");
            button_black.setText("转入余额");
            button_white.setText("提现");
            money_details.setText("¥" + amount);
        } else if (type == 5) {
            title.setText("我的保证金");
            button_white.setText("申请退款");
            button_white.setVisibility(View.VISIBLE);
            button_black.setText("立即充值");
            withdraw_cash.setVisibility(View.VISIBLE);
            withdraw_cash.setText("当前数目:");
            money_details.setText("¥" + amount);
            if (amount.equals("0")) {
                button_white.setVisibility(View.GONE);
            }
            observePayEvents();
        }
        title.setVisibility(View.VISIBLE);
        tv_right.setVisibility(View.VISIBLE);
        tv_right.setBackgroundColor(getResources().getColor(R.color.c171717));
        tv_right.setText("明细");

    }


    /**
     * Declared to throw Throwable to fit the RxJava consumer lambda in observePayEvents. Any
     * string other than the one matched is ignored.
     */
    private void onPayEvent(String str) throws Throwable {
        if (str.equals("extta_pay_succ")) {
            finish();
        }
    }

    @Override
    public void showWalletSummary(WalletSummaryEntity summary) {
        rebate = summary.getRebateEnalbe();
        dismissLoading();
    }

    @Override
    protected void inject(ActivityInjector activityInjector) {
        activityInjector.injectWalletDetailsActivity(this);
    }

    public void registerReceivers() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("tousermoey_success");
        filter.addAction("cointomoey_success");
        registerReceiver(finishReceiver, filter);
    }

    @OnClick({R.id.button_black, R.id.button_white, R.id.ib_title_bar_left, R.id.tv_right})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_black://转入余额 充值 提现
                if (type == 1) {//零钱
                    if (rebate == null) {
                        break;
                    }
                    if (StringUtils.isNotEmpty(rebate.getStatus()) && rebate.getStatus().equals("0")) {
                        startActivity(RebateActivity.createIntent(WalletDetailsActivity.this, 1, amount));
                    } else {
                        ErrorHandler.handleStatusCode(rebate.getStatus(), rebate.getMsg());
                    }
                } else if (type == 2) {//收入
                    startActivity(ToUserMoneyActivity.newIntent(this, 2, amount));
                } else if (type == 3) {//铜板
                    startActivity(BuyCoinActivity.newIntent(this, amount));
                } else if (type == 4) {//退款==》转入余额
                    startActivity(ToUserMoneyActivity.newIntent(WalletDetailsActivity.this, 1, amount));
                } else if (type == 5) {//保证金
                    startActivity(BaseWebViewActivity.newIntent(WalletDetailsActivity.this, ArtApplication.earnestUrl, "保证金"));

                }
                break;
            case R.id.button_white:
                if (type == 3) {//铜板
                    startActivity(ConvertGiftActivity.createIntent(this));
                } else if (type == 4) {//退款中==》提现
                    startActivity(RebateActivity.createIntent(this, 2, amount));
                } else if (type == 5) {//保证金--》申请退款
                    startActivity(RebateActivity.createIntent(this, 3, amount));
                }
                break;
            case R.id.ib_title_bar_left:
                finish();
                break;
            case R.id.tv_right://明细
                Intent intent = WalletBillActivity.createIntent(this, type);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        type = intent.getIntExtra("ex_type", 1);
        amount = intent.getStringExtra("ex_howmuch");
        // Requested before the views are labelled; the answer arrives later in showWalletSummary.
        presenter.loadWalletSummary();

        initViews();
        registerReceivers();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration that onCreate makes for every instance.
        unregisterReceiver(finishReceiver);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wallet_details;
    }

}
