/*
 * Screen for linking a phone number to the account. The user asks the presenter to send a
 * verification code, types it, and submits both to the presenter's bindMobile. onRetry starts a
 * 60-second countdown on the get-code button, and onEmpty closes the screen. Skipping broadcasts
 * "no_more_hint" and closes without binding, and onCreate hides the title-bar back button.
 */
package com.calmefen.www.app.uis.activity;

import app.component.ActivityInjector;
import com.calmefen.www.app.mvp.presenter.BindMobilePresenter;
import app.mvp.view.EmptyView;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmefen.www.app.R;
import com.calmefen.www.app.base.BaseMVPActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

public class BindMobActivity extends BaseMVPActivity<BindMobilePresenter> implements EmptyView {

    @BindView(R.id.et_regist_mobile)
    EditText mEdMobile;

    @BindView(R.id.et_regist_code)
    EditText mEdRegistCode;

    @BindView(R.id.tv_right)
    TextView mRightView;

    @BindView(R.id.tv_title)
    TextView mTitleView;

    @BindView(R.id.ib_title_bar_left)
    ImageButton mLeftView;

    @BindView(R.id.btn_regist_getcode)
    Button mBtnRegistGetcode;

    @BindView(R.id.btn_ok)
    TextView btnNext;
    /**
     * The running resend countdown, or null before the first onRetry; it is replaced on each
     * onRetry and cancelled in onDestroy.
     */
    CountDownTimer countDownTimer;

    public static Intent newIntent(Context context) {
        Intent intent = new Intent(context, BindMobActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    /**
     * Presenter callback that ends this screen.
     */
    @Override
    public void onEmpty() {
        finish();
    }

    @Override
    protected void inject(ActivityInjector activityInjector) {
        activityInjector.injectBindMobActivity(this);
    }

    /**
     * Focus must be taken before showSoftInput, or the keyboard does not open for this field.
     */
    public void focusAndShowKeyboard(final EditText editText) {
        /**
         * 必须要拿焦点
         */
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();

        ((InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(editText, 0);
    }

    @OnClick({R.id.tv_right, R.id.btn_ok, R.id.btn_regist_getcode})
    public void onClick(View v) {
        switch (v.getId()) {
            //跳过
            case R.id.tv_right:
                Intent intent = new Intent();
                // Sent before finishing, so any receiver for "no_more_hint" learns that the user
                // skipped.
                intent.setAction("no_more_hint");
                sendBroadcast(intent);
                finish();
                break;
            //下一步
            case R.id.btn_ok:
                // Mobile and code are trimmed; the third argument is the literal "country".
                presenter.bindMobile(mEdMobile.getText().toString().trim(), mEdRegistCode.getText().toString().trim(),"country");
                break;

            case R.id.btn_regist_getcode: {
                //发送验证码
                presenter.sendVerificationCode(mEdMobile.getText().toString());
                // Moves focus to the code field right after the request, so the user can type the
                // code at once.
                focusAndShowKeyboard(mEdRegistCode);
            }
            break;
            default:
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bindmob;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mRightView.setVisibility(View.VISIBLE);
        mRightView.setBackground(null);
        mTitleView.setVisibility(View.VISIBLE);
        mTitleView.setText("关联手机");
        mRightView.setText("跳过");
        mLeftView.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) countDownTimer.cancel();
    }

    @Override
    public void onRetry() {
        // "ss" shows the remaining milliseconds as two-digit seconds, e.g. 42000 ms shows 重发(42s)
        // and 5000 ms shows 重发(05s).
        final SimpleDateFormat format = new SimpleDateFormat("ss");
        // Cancelling the old timer first keeps two countdowns from toggling the button at the same
        // time.
        if (countDownTimer != null) countDownTimer.cancel();
        // Ticks every second for 60 seconds and keeps the button disabled until onFinish enables
        // it again.
        countDownTimer = new CountDownTimer(60000, 1000) {

            @Override
            public void onFinish() {
                // The button field may be cleared while the timer still runs, hence the null
                // checks here and in onTick.
                if (mBtnRegistGetcode != null) {
                    mBtnRegistGetcode.setEnabled(true);
                    mBtnRegistGetcode.setText("获取验证码");
                }
            }

            @Override
            public void onTick(long millisUntilFinished) {
                if (mBtnRegistGetcode != null) {
                    mBtnRegistGetcode.setEnabled(false);
                    mBtnRegistGetcode.setText("重发(" + format.format(new Date(millisUntilFinished)) + "s)");
                }
            }
        }.start();
    }
}
