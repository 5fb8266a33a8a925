/*
 * Collects a new mobile number and a verification code and hands them to the injected presenter.
 * The get-code button asks for a code to be sent, and the enter button submits both values. The
 * presenter calls back startCountDown, which locks the get-code button for 60 seconds, and
 * onMobileChanged, which closes the other screens and saves the new number into the cached user.
 * The countdown timer is the only state shared between those callbacks and onDestroy.
 */
package com.calmefen.www.app.uis.activity;

import app.mvp.view.ChangeMobileView;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmefen.www.app.R;
import com.calmefen.www.app.base.ArtApplication;
import com.calmefen.www.app.base.BaseMVPActivity;
import app.component.ActivityInjector;
import com.calmefen.www.app.mvp.presenter.ChangeMobilePresenter;
import app.util.ActivityStack;
import app.util.PreferenceUtils;
import app.util.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Screen for changing the bound mobile number. A code is sent to the new number, then the number
 * and code are submitted together. The ChangeMobileView callbacks start the resend countdown and handle
 * success.
 */
public class ChangeMobileActivity extends BaseMVPActivity<ChangeMobilePresenter> implements ChangeMobileView {

    @BindView(R.id.tv_title)
    TextView mTitleView;

    @BindView(R.id.old_mobile)
    TextView old_mobile;

    @BindView(R.id.btn_getcode)
    Button mBtnRegistGetcode;

    @BindView(R.id.ed_newmobile)
    EditText ed_newmobile;

    @BindView(R.id.ed_code)
    EditText ed_code;

    /**
     * At most one countdown exists at a time: startCountDown cancels the previous one, and
     * onDestroy cancels the last.
     */
    CountDownTimer countDownTimer;    // 倒计时


    public static Intent newIntent(Context con) {
        return new Intent(con, ChangeMobileActivity.class);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_changemobile;
    }

    @Override
    protected void inject(ActivityInjector injector) {
        injector.injectChangeMobileActivity(this);
    }

    private void initViews() {
        mTitleView.setText("修改手机号");
        mTitleView.setVisibility(View.VISIBLE);
        // The old number is shown only when a user exists and its mobile is non-null and
        // non-empty; otherwise the label keeps its layout text.
        if (ArtApplication.getInstance().getUser()!=null&&ArtApplication.getInstance().getUser().getMobile()!=null&&!"".equals(ArtApplication.getInstance().getUser().getMobile())){
            old_mobile.setText(ArtApplication.getInstance().getUser().getMobile());
        }
    }

    @OnClick({R.id.ib_title_bar_left, R.id.tv_enter, R.id.btn_getcode})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.ib_title_bar_left:
                finish();
                break;

            case R.id.tv_enter:
                // Both inputs are trimmed and passed on with no checking in this class.
                presenter.changeMobile(ed_newmobile.getText().toString().trim(),ed_code.getText().toString().trim());
                break;
            case R.id.btn_getcode:
                String newMobile = ed_newmobile.getText().toString().trim();
                presenter.sendCode(newMobile);

                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks from touching the button after the screen is gone.
        if (countDownTimer!=null)
            countDownTimer.cancel();
    }


    @Override
    public void onMobileChanged(String newMobile) {
        ToastUtils.showClearToast(getApplicationContext(), "换绑成功~");
        ActivityStack.getInstance().finishAllExceptMain();

        // Updates the in-memory user and then writes it under the "user" key, so the stored copy
        // matches the new number.
        ArtApplication.getInstance().getUser().setMobile(newMobile);
        PreferenceUtils.putObject(ArtApplication.getInstance(), "user", ArtApplication.getInstance().getUser());

    }

    @Override
    public void startCountDown() {

        // Formats the remaining milliseconds as a date's seconds field. Since every value stays
        // under one minute, this yields the remaining seconds; for example, 45300 ms gives "45".
        final SimpleDateFormat sdf = new SimpleDateFormat("ss");

        // Cancelling first keeps a repeated send from running two timers that write to the same
        // button.
        if (countDownTimer!=null)
            countDownTimer.cancel();
        // Runs for 60000 ms with a tick every 1000 ms; each tick keeps the button disabled, and
        // onFinish enables it again.
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The field is nulled when the view binding is released, so a late tick or finish
                // does nothing instead of failing.
                if (mBtnRegistGetcode == null) {
                    return;
                }
                mBtnRegistGetcode.setEnabled(false);
                mBtnRegistGetcode.setText("重发(" + sdf.format(new Date(millisUntilFinished)) + "s)");
            }

            @Override
            public void onFinish() {
                if (mBtnRegistGetcode == null) {
                    return;
                }
                mBtnRegistGetcode.setEnabled(true);
                mBtnRegistGetcode.setText("获取验证码");

            }
        }.start();
    }
}
