/*
 * Registration screen that collects a phone number, SMS code, password and an extra referrer
 * field, then hands them to the presenter, which reports back through the RegisterView callbacks.
 * Clicks on the bound views all arrive at onClick, which validates only the phone number locally
 * before asking for an SMS code. When the presenter calls startCountDown, the get-code button is
 * disabled and shows a 60-second countdown. The single countDownTimer field is shared by
 * startCountDown and onDestroy, which cancel any earlier timer. A TextWatcher on the phone field
 * enables the next button only while the field holds exactly 11 characters.
 */
package com.calmefen.www.app.uis.activity;

import app.mvp.view.RegisterView;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmefen.www.app.R;
import com.calmefen.www.app.base.ArtApplication;
import com.calmefen.www.app.base.BaseMVPActivity;
import com.calmefen.www.app.mvp.entity.User;
import com.calmefen.www.app.mvp.entity.WebUrls;
import com.calmefen.www.app.mvp.presenter.RegisterPresenter;

import app.component.ActivityInjector;
import config.ImageConfig;
import app.util.ActivityStack;
import app.util.StringUtils;
import app.util.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class RegisterActivity extends BaseMVPActivity<RegisterPresenter> implements
        RegisterView, TextWatcher {

    @BindView(R.id.et_regist_mobile)
    EditText mEdMobile;
    @BindView(R.id.et_regist_code)
    EditText mEdRegistCode;
    @BindView(R.id.btn_regist_getcode)
    TextView mBtnRegistGetcode;
    @BindView(R.id.et_regist_password)
    EditText mEdPassword;
    @BindView(R.id.et_regist_pushperson)
    EditText mEdPushperson;
    @BindView(R.id.btn_regist_next)
    Button mBtnRegistNext;
    @BindView(R.id.activity_register_tv_protocol)
    TextView tvProtocol;
    @BindView(R.id.third_login)
    LinearLayout third_login;
    /**
     * Stays null until the first startCountDown; it is replaced on each restart, so at most one
     * timer drives the button text.
     */
    CountDownTimer countDownTimer;


    @Override
    protected void inject(ActivityInjector activityInjector) {
        activityInjector.injectRegisterActivity(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @OnClick({R.id.tv_cancle, R.id.btn_regist_getcode, R.id.btn_regist_next,
            R.id.activity_register_tv_protocol, R.id.tv_login_wx})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancle:
                finish();
                break;

            case R.id.tv_login_wx:
                presenter.loginWithWechat();
                break;

            case R.id.btn_regist_getcode:
                // An invalid number has already produced a toast inside checkMobile, so the click
                // simply ends without contacting the presenter.
                if (!checkMobile(mEdMobile.getText().toString().trim()))
                    return;
                presenter.sendSmsCode(mEdMobile.getText().toString().trim());
                break;
            case R.id.activity_register_tv_protocol:
                WebUrls webUrls = ImageConfig.webUrls;
                // If the URL config is not loaded yet the click does nothing instead of opening an
                // empty page.
                if (webUrls != null) {
                    String protocol = webUrls.getProtocol();
                    startActivity(BaseWebViewActivity.newIntent(this, protocol, "用户协议"));
                }

                break;

            case R.id.btn_regist_next:
                // No local check runs here; the four trimmed field values go to the presenter as
                // they are, and an empty referrer field is passed as an empty string.
                presenter.register(mEdMobile.getText().toString().trim(), mEdPassword.getText().toString().trim(), mEdRegistCode.getText().toString().trim(), mEdPushperson.getText().toString().trim());
                break;

            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Third-party login entry is shown only when the flag is "1"
        String thirdLoginSwitch = ArtApplication.thirdLoginEnable;
        // The null test must come first because equals is called on the possibly null flag.
        if (thirdLoginSwitch != null && thirdLoginSwitch.equals("1")) {
            third_login.setVisibility(View.VISIBLE);
        } else {
            third_login.setVisibility(View.GONE);
        }
        // The next button's state is only updated on later edits, so until the first keystroke it
        // keeps whatever enabled state the layout gives it.
        mEdMobile.addTextChangedListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops onTick from touching the button after the screen is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void startCountDown() {
        // Only the seconds field of the remaining time is printed: 45300 ms becomes "45", while
        // exactly 60000 ms would wrap to "00".
        SimpleDateFormat format = new SimpleDateFormat("ss");
        // Cancelling the old timer first keeps two timers from writing to the same button.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The field is cleared when view bindings are released, so a tick arriving late
                // must skip the update.
                if (mBtnRegistGetcode != null) {
                    mBtnRegistGetcode.setEnabled(false);
                    mBtnRegistGetcode.setText("重发(" + format.format(new Date(millisUntilFinished)) + "s)");
                }
            }

            @Override
            public void onFinish() {
                if (mBtnRegistGetcode != null) {
                    mBtnRegistGetcode.setEnabled(true);
                    mBtnRegistGetcode.setText("获取验证码");
                }
            }
        }.start();
    }

    @Override
    public void onLoginSuccess(User data) {
        // Every screen except the main one is closed before the "login_success" broadcast is sent.
        ActivityStack.getInstance().finishAllExceptMain();
        Intent intent = new Intent();
        intent.setAction("login_success");
        sendBroadcast(intent);
    }

    @Override
    public void onRegistered() {
        finish();
    }

    private boolean checkMobile(String phone) {
        // The negated isNotEmpty means this branch runs when the number is empty.
        if (!StringUtils.isNotEmpty(phone)) {
            ToastUtils.showClearToastOnApp("请输入手机号");
            return false;
        }
        // Only the trimmed length is tested, not whether the characters are digits.
        if (phone.trim().length() != 11) {
            ToastUtils.showClearToastOnApp("请输入正确手机号");
            return false;
        }
        return true;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // The length here is untrimmed, unlike checkMobile: ten digits plus a space enable the
        // button, yet checkMobile would reject them.
        if (mEdMobile.length() == 11) {
            mBtnRegistNext.setEnabled(true);
        } else {
            mBtnRegistNext.setEnabled(false);
        }
    }
}
