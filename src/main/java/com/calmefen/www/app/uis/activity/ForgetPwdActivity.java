/*
 * Lets the user reset a password by phone. Editing the mobile field turns the confirm button on or
 * off, and the code button asks the presenter to send a code. The confirm button hands mobile,
 * code and password to the presenter. The ForgetPasswordView callbacks startCountDown and onExit
 * lock the code button for sixty seconds and close the screen. The single countDownTimer is shared
 * between startCountDown and onDestroy.
 */
package com.calmefen.www.app.uis.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmefen.www.app.R;
import com.calmefen.www.app.base.BaseMVPActivity;
import com.calmefen.www.app.mvp.presenter.ForgetPasswordPresenter;

import app.component.ActivityInjector;
import app.util.ToastUtils;
import app.mvp.view.ForgetPasswordView;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Password reset screen. The mobile field gates the confirm button, and the presenter sends the
 * code and performs the reset. The activity also receives ForgetPasswordView callbacks.
 */
public class ForgetPwdActivity extends BaseMVPActivity<ForgetPasswordPresenter> implements ForgetPasswordView, TextWatcher {
    @BindView(R.id.et_regist_mobile)
    EditText mEdMobile;
    @BindView(R.id.et_regist_code)
    EditText mEdRegistCode;
    @BindView(R.id.btn_regist_getcode)
    Button mBtnRegistGetcode;
    @BindView(R.id.et_regist_password)
    EditText mEdPassword;
    @BindView(R.id.tv_title)
    TextView mTitleView;
    @BindView(R.id.btn_ok)
    Button btnSure;
    /**
     * Null until the first startCountDown; after that it refers to the latest timer, whether
     * running or finished.
     */
    private CountDownTimer countDownTimer;

    @Override
    public void onExit() {
        finish();
    }

    @Override
    public void startCountDown() {
        // "ss" prints only the seconds field of the remaining milliseconds. For example, 45000 ms
        // gives "45".
        final SimpleDateFormat formatter = new SimpleDateFormat("ss");
        // Cancelling any earlier timer keeps two timers from writing alternating labels to the
        // same button when a new countdown starts.
        if (countDownTimer != null)
            countDownTimer.cancel();
        // Runs for sixty seconds with a tick each second. Each tick keeps the button disabled and
        // shows the remaining seconds, and onFinish re-enables it with its original label.
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mBtnRegistGetcode.setEnabled(false);
                mBtnRegistGetcode.setText("重发(" + formatter.format(new Date(millisUntilFinished)) + "s)");
            }

            @Override
            public void onFinish() {
                mBtnRegistGetcode.setEnabled(true);
                mBtnRegistGetcode.setText("获取验证码");
            }
        };
        countDownTimer.start();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Only an exact length of 11 characters enables confirm, counting any spaces, so 10 or 12
        // characters leave it disabled. The reset itself trims its inputs separately.
        if (mEdMobile.length() == 11) {
            btnSure.setEnabled(true);
        } else {
            btnSure.setEnabled(false);
        }
    }

    @Override
    protected void inject(ActivityInjector activityInjector) {
        activityInjector.injectForgetPwdActivity(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forger_pwd;
    }

    @OnClick({R.id.ib_title_bar_left, R.id.tv_title, R.id.btn_regist_getcode, R.id.btn_ok})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_title_bar_left:
            case R.id.tv_title:
                finish();
                break;
            case R.id.btn_regist_getcode:
                String mobileStr = mEdMobile.getText().toString().trim();
                // Nothing is sent unless the trimmed number passes isValidPhone; the same trimmed
                // text goes to sendCode.
                if (ToastUtils.isValidPhone(mEdMobile.getText().toString().trim())) {
                    presenter.sendCode(mobileStr);
                }
                break;

            case R.id.btn_ok:
                String mobile = mEdMobile.getText().toString().trim();
                String code = mEdRegistCode.getText().toString().trim();
                String password = mEdPassword.getText().toString().trim();
                // Code and password go through without checks here; the only gate in this class is
                // the 11-character rule on the confirm button.
                presenter.resetPassword(mobile, code, password);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views are used right after super.onCreate, so they must be bound by then. The
        // listener is added afterwards so that typing drives afterTextChanged.
        mTitleView.setText("找回密码");
        mTitleView.setVisibility(View.VISIBLE);
        mEdMobile.addTextChangedListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer exists only once startCountDown has run. Cancelling it stops onTick from
        // touching the button after destroy.
        if (countDownTimer != null)
            countDownTimer.cancel();
    }
}
