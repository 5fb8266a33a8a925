/*
 * Collects a phone number and requires the agreement checkbox. It then either opens the code
 * screen for that number or starts the presenter's wechat login. The next button is enabled only
 * while the field holds exactly 11 characters; this check runs on each text change and again on
 * resume. The third-party login row shows only when ArtApplication.thirdLoginEnable equals "1". A
 * successful login finishes every activity except the main one and broadcasts "login_success".
 */
package com.calmefen.www.app.uis.activity;

import static android.view.View.VISIBLE;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmefen.www.app.R;
import com.calmefen.www.app.base.ArtApplication;
import com.calmefen.www.app.base.BaseMVPActivity;
import com.calmefen.www.app.mvp.entity.User;
import com.calmefen.www.app.mvp.presenter.LoginPresenter;

import app.component.ActivityInjector;
import app.mvp.view.LoginView;
import app.util.ActivityStack;
import app.util.ToastUtils;

public class LoginActivity extends BaseMVPActivity<LoginPresenter>
		implements LoginView, TextWatcher {

	@BindView(R.id.btnNext)
	TextView btnNext;
	@BindView(R.id.et_login_mobile)
	EditText mEdMobile;
	@BindView(R.id.tv_title)
	TextView titleView;
	@BindView(R.id.third_login)
	LinearLayout third_login;
	@BindView(R.id.ckbox)
	CheckBox ckbox;


	public static Intent newIntent(Context context) {
		Intent intent = new Intent(context, LoginActivity.class);
		// FLAG_ACTIVITY_NEW_TASK lets the intent be started from a context that is not an
		// activity.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		return intent;
	}

	private void initView() {
		titleView.setText("登录");
		titleView.setVisibility(VISIBLE);
		mEdMobile.addTextChangedListener(this);
	}

	@Override
	public void onLoginSuccess(User user) {
		ActivityStack.getInstance().finishAllExceptMain();
		Intent login_success = new Intent();
		login_success.setAction("login_success");
		sendBroadcast(login_success);
	}

	@Override
	public void startCountDown() {

	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_login;
	}

	@Override
	protected void inject(ActivityInjector activityInjector) {
		activityInjector.injectLoginActivity(this);
	}

	/**
	 * Opens the user agreement or the privacy policy in BaseWebViewActivity, each with a fixed
	 * address and title.
	 */
	@OnClick({R.id.prvateicense, R.id.artgreed})
	public void lsencesClick(View view) {
		switch (view.getId()) {
			case R.id.artgreed:
				Intent artgreed = BaseWebViewActivity.newIntent(LoginActivity.this, "https://www.company.example/about/protocol", "用户协议");
				startActivity(artgreed);
				break;
			case R.id.prvateicense:
				Intent prvateicense = BaseWebViewActivity.newIntent(LoginActivity.this, "https://www.company.example/about/privacy", "隐私政策");
				startActivity(prvateicense);
				break;
		}
	}

	@OnClick({R.id.wxlogin,R.id.btnNext,R.id.ib_title_bar_left,R.id.artgreed,R.id.prvateicense})
	public void onClick(View view) {

		switch (view.getId()) {

			case R.id.ib_title_bar_left:
				finish();
				break;
			case R.id.tv_cancle:
				Intent intent = new Intent();
				intent.setAction("action_cancle_login");
				sendBroadcast(intent);
				ActivityStack.getInstance().finishAllExceptMain();
				break;

			case R.id.btnNext:
				// The checkbox is checked before the number, so an unchecked box with a bad number
				// shows only the agreement toast.
				if(!ckbox.isChecked()){
					ToastUtils.showClearToastOnApp("请勾选同意协议及政策");
					return;
				}

				// The button rule checks only length; isValidPhone decides the format, and the
				// same trimmed text is what the code screen receives.
				boolean valid = ToastUtils.isValidPhone(mEdMobile.getText().toString().trim());

				if (valid) {
					// initSdk(true) is called on both login paths, only after the checkbox check
					// has passed.
					initSdk(true);
					Intent startIntent = LogInCodeActivity.newIntent(this, mEdMobile.getText().toString().trim());
					startActivity(startIntent);
				}else{
					ToastUtils.showClearToastOnApp("请填写正确的手机号");
				}
				break;

			case R.id.wxlogin:
				if(!ckbox.isChecked()){
					ToastUtils.showClearToastOnApp("请勾选同意协议及政策");
					return;
				}
				initSdk(true);
				presenter.loginWithWechat();
				break;
		}
	}


	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		// Counts raw characters, so "13800000000" enables the button, while ten digits, or eleven
		// with a space among them, leaves it disabled and grey.
		if (mEdMobile.length() == 11) {
			btnNext.setEnabled(true);
			btnNext.setBackgroundResource(R.drawable.bg_black_small);
		} else {
			btnNext.setEnabled(false);
			btnNext.setBackgroundResource(R.drawable.bg_graydeep);
		}
	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initView();
		// The null check means a missing flag hides the row, the same as any value other than "1".
		if (ArtApplication.thirdLoginEnable != null && ArtApplication.thirdLoginEnable.equals("1")){
			third_login.setVisibility(View.VISIBLE);
		}else{
			third_login.setVisibility(View.GONE);
		}

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onResume() {
		super.onResume();
		refreshStatus();
	}

	/**
	 * Sets the next button from the number typed so far, as typing does.
	 */
	private void refreshStatus() {
		// Passes the current text so the same length rule applies without waiting for a text
		// change.
		afterTextChanged(mEdMobile.getText());
	}
}
