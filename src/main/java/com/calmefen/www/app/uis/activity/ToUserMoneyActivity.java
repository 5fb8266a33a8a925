/*
 * Moves a user-entered amount into the balance in one of two modes set by the starting Intent.
 * Type 1 converts a refund; type 2 converts income and also shows the available income through a
 * text template. The confirm button sends the trimmed input to the matching presenter call. When
 * the presenter reports success through showResult, a broadcast goes out and the screen closes.
 */
package com.calmefen.www.app.uis.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmefen.www.app.R;
import com.calmefen.www.app.base.ArtApplication;
import com.calmefen.www.app.base.BaseMVPActivity;
import com.calmefen.www.app.mvp.entity.SettingLangEntity;
import com.calmefen.www.app.mvp.presenter.ToUserMoneyPresenter;

import app.component.ActivityInjector;
import app.util.StringUtils;
import app.mvp.view.ResultView;

public class ToUserMoneyActivity extends BaseMVPActivity<ToUserMoneyPresenter> implements
            ResultView {
    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.input_count)
    EditText input_count;
    @BindView(R.id.income_count)
    TextView income_count;
    /**
     * Only 1 and 2 are handled; any other value leaves the title text unset and makes the confirm
     * button do nothing.
     */
    private int exchangeType = 1;
    /**
     * Amount from the Intent; only mode 2 displays it.
     */
    private String count = "";

    /**
     * Both extras are read back in onCreate under the same keys.
     */
    public static Intent newIntent(Context context, int exchangeType, String count) {
        Intent intent = new Intent(context, ToUserMoneyActivity.class);
        intent.putExtra("ex_type", exchangeType);
        intent.putExtra("ex_count", count);
        return intent;
    }


    private void initTitle() {
        if (exchangeType == 1) {
            title.setText("退款转余额");
        } else if (exchangeType == 2) {
            title.setText("收入转余额");
            // The template comes from the app-wide ArtApplication.settingLang; while that is null,
            // the income line keeps its layout text.
            SettingLangEntity settingLangEntity = ArtApplication.settingLang;
            if (settingLangEntity != null) {
                income_count.setText( formatText(settingLangEntity.getIncome(),count));
            }
        }
        title.setVisibility(View.VISIBLE);
    }

    // Replaces the {%userMoney%} placeholder with the amount, padded by spaces.
    public static String  formatText(String text,String money) {
        // Every placeholder occurrence is replaced. For example, "{%userMoney%} left" with money
        // "30" becomes " 30  left". Text that StringUtils.isNotEmpty rejects yields "".
        if(StringUtils.isNotEmpty(text)) {
                return text.replace("{%userMoney%}", " " + money + " ");
        }
        return "";
    }
    @Override
    public void showResult() {
        Intent intent = new Intent();
        // The broadcast with action "tousermoey_success" goes out before the screen closes, so
        // receivers can react to the finished transfer.
        intent.setAction("tousermoey_success");
        ToUserMoneyActivity.this.sendBroadcast(intent);
        finish();
    }

    @Override
    protected void inject(ActivityInjector injector) {
        injector.injectToUserMoneyActivity(this);
    }


    @OnClick({R.id.ib_title_bar_left, R.id.exchange_enter})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_title_bar_left:
                this.finish();
                break;
            case R.id.exchange_enter:
                if (exchangeType == 1) {
                    // The presenter receives the trimmed text as typed, an empty string included;
                    // this screen does no checking.
                    presenter.refundCoinToMoney(input_count.getText().toString().trim());
                } else if (exchangeType == 2) {
                    presenter.exchangeIncomeToMoney(input_count.getText().toString().trim());
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Falls back to mode 1 when the extra is absent. It must be read before initTitle, which
        // branches on it.
        exchangeType = getIntent().getIntExtra("ex_type", 1);
        count = getIntent().getStringExtra("ex_count");
        initTitle();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tousermoney;
    }
}
