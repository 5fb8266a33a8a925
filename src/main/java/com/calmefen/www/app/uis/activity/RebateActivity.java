/*
 * Withdrawal screen: it shows a balance, checks the typed amount, gets the user's id through the
 * presenter's WeChat authorization, then asks the presenter to withdraw. exchangeType and balance
 * come from the launch intent and decide the title, the visible rows and which presenter call is
 * made. The flow runs from the confirm click to authorizeWechat, then onPlatformAuthorized, then
 * withdraw or withdrawRefund, and ends in onWithdrawn, which closes the screen and posts an RxBus
 * event.
 */
package com.calmefen.www.app.uis.activity;

import app.mvp.view.ShareSdkView;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;

import com.calmefen.www.app.R;
import com.calmefen.www.app.base.BaseMVPActivity;
import com.calmefen.www.app.mvp.presenter.SharePresenter;

import app.component.ActivityInjector;
import app.util.ArtLog;
import app.util.RxBus;
import app.util.StringUtils;
import app.util.ToastUtils;

public class RebateActivity extends BaseMVPActivity<SharePresenter> implements ShareSdkView {

    @BindView(R.id.top_ll)
    LinearLayout top_ll;
    @BindView(R.id.money_count)
    TextView money_count;
    @BindView(R.id.input_count)
    EditText input_count;
    @BindView(R.id.tv_title)
    TextView title;

    private int exchangeType = 1;  //默认1提现，2退款提现
    /**
     * Decimal string that is parsed as a float during validation.
     */
    private String balance = "";


    /**
     * type is stored under ex_type and balance under ex_count; onCreate reads them back, with 1 as
     * the default type.
     */
    public static Intent createIntent(Context context, int type, String balance) {
        Intent intent = new Intent(context, RebateActivity.class);
        intent.putExtra("ex_type", type);
        intent.putExtra("ex_count", balance);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rebate;
    }

    /**
     * Type 1 shows the balance row, type 2 only changes the title, and every type gets the balance
     * as a hint. Type 3 also fills the input with the full balance.
     */
    private void refreshView() {
        if (exchangeType == 1) {
            title.setText("提现");
            top_ll.setVisibility(View.VISIBLE);
            money_count.setText(balance);
        } else if (exchangeType == 2) {
            title.setText("退款提现");
        }
        title.setVisibility(View.VISIBLE);
        input_count.setHint("余额为" + balance + "元");
        if (exchangeType == 3) {
            input_count.setText(balance);
            title.setText("提现");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.exchangeType = getIntent().getIntExtra("ex_type", 1);
        this.balance = getIntent().getStringExtra("ex_count");
        refreshView();
    }

    @OnClick({R.id.ib_title_bar_left,
            R.id.exchange_enter})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_title_bar_left:
                finish();
                break;
            case R.id.exchange_enter:
                // Only non-empty input other than a lone "." is checked, and the amount must lie
                // between 1 and the balance inclusive. With balance "50.5", 0.5 and 60 are
                // rejected while 1 and 50.5 pass.
                if (StringUtils.isNotEmpty(input_count.getText().toString().trim()) && !input_count.getText().toString().trim().equals("."))
                    if (Float.parseFloat(input_count.getText().toString().trim()) > Float.parseFloat(balance) || Float.parseFloat(input_count.getText().toString().trim()) < Float.parseFloat("1")) {
                        ToastUtils.showClearToastOnApp("提现金额最少1元，金额不能超过余额上限");
                    } else {
                        //授权登录获取用户ID
                        presenter.authorizeWechat();
                    }
                break;
        }
    }

    @Override
    protected void inject(ActivityInjector injector) {
        injector.injectRebateActivity(this);
    }

    @Override
    public void onPlatformAuthorized(Platform platform) {

        //获取平台用户ID
        String openID = platform.getDb().getUserId();
        ArtLog.logError(openID);

        // Types 1 and 3 both use withdraw, passing "1" and "4" respectively; type 2 uses
        // withdrawRefund.
        if (exchangeType == 1) {
            //提现
            presenter.withdraw(openID, input_count.getText().toString(), "1");
        } else if (exchangeType == 2) {
            //退款提现
            presenter.withdrawRefund(openID, input_count.getText().toString());
        } else if (exchangeType == 3) {
            Double.valueOf(balance).intValue();
            presenter.withdraw(openID, input_count.getText().toString(), "4");
        }
    }

    @Override
    public void onWithdrawn() {
        // The server has taken the withdrawal: the screen closes and posts "extta_pay_succ" on RxBus.
        finish();
        RxBus.getInstance().post("extta_pay_succ");
    }
}
