/*
 * Lets the user enter a deposit amount, enforces a minimum of 500 and sends valid amounts to
 * PayActivity. It closes itself when a payment-success event arrives on the RxBus. onCreate sets
 * the title, focuses the amount field with the keyboard shown and subscribes to bus events, and
 * that subscription is kept in disposables.
 */
package com.calmefen.www.app.uis.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmefen.www.app.R;
import com.calmefen.www.app.base.BaseActivity;
import app.util.RxBus;
import app.util.ToastUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public class GuaranteePriceActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView title;

    @BindView(R.id.money_details)
    EditText moneyDetails;

    public static Intent newIntent(Context context) {
        return new Intent(context, GuaranteePriceActivity.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.acitivity_guarantee_price;
    }

    private void subscribeEvents() {
        // Every String posted on the bus arrives here. It is delivered on the main thread because
        // finish is called from it.
        disposables.add(RxBus.getInstance().toObservable(String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> onPaymentResult(s)));
    }

    private void onPaymentResult(String result) throws Throwable {
        // Only this exact string closes the screen; every other string is ignored.
        if (result.equals("extta_pay_succ"))
            finish();
    }

    @OnClick({R.id.ib_title_bar_left, R.id.button_black})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_title_bar_left:
                finish();
                break;
            case R.id.button_black:

                float money = 0;
                // Empty or non-numeric input throws and leaves money at 0, which then fails the
                // minimum check. For example, "abc" gives 0 and is rejected, while "600" gives
                // 600.0 and goes on to payment.
                try{
                    money = Float.valueOf(moneyDetails.getText().toString());
                } catch (Exception e) {
                }
                // A rejected amount clears the field so the user enters it again.
                if (money < 500) {
                    ToastUtils.showClearToastOnApp("消费保证金不能低于500元！");
                    moneyDetails.setText(null);
                    return;
                }
                // The label, the amount and a fixed type code are passed to PayActivity.
                this.startActivity(PayActivity.createPayIntent(this, "消费保证金", money, 1109));
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        title.setText("缴消费保证金");
        title.setVisibility(View.VISIBLE);

        moneyDetails.setFocusable(true);
        moneyDetails.setFocusableInTouchMode(true);
        // Focus is requested before showSoftInput, which needs the field focused to open the
        // keyboard for it.
        moneyDetails.requestFocus();

        ((InputMethodManager) (moneyDetails.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))).showSoftInput(moneyDetails, 0);
        subscribeEvents();
    }
}
