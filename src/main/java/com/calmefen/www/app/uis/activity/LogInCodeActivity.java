/*
 * Takes a verification code for a phone number passed in the intent and logs in as soon as every
 * cell of the code view is filled. onCreate reads the phone, builds the paste popup and requests a
 * code at once. The startCountDown callback locks the resend button for 60 seconds. The paste
 * popup appears when the clipboard changes to exactly six digits, or on a long press near the last
 * touch point; tapping it copies the clipboard text into the code view. On login success every
 * activity except the main one finishes and a "login_success" broadcast is sent.
 */
package com.calmefen.www.app.uis.activity;

import static android.view.MotionEvent.ACTION_DOWN;
import static android.view.View.VISIBLE;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.gongw.VerifyCodeView;
import com.calmefen.www.app.R;
import com.calmefen.www.app.base.BaseMVPActivity;
import com.calmefen.www.app.mvp.entity.User;
import com.calmefen.www.app.mvp.presenter.LoginPresenter;

import app.component.ActivityInjector;
import app.mvp.view.LoginView;
import app.util.ActivityStack;
import app.util.ArtLog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LogInCodeActivity extends BaseMVPActivity<LoginPresenter>
		implements LoginView {

	@BindView(R.id.mTvLoginGetCoder)
	TextView mTvLoginGetCoder;
	@BindView(R.id.mTvPhone)
	TextView mTvPhone;
	@BindView(R.id.verifyCode)
	VerifyCodeView verifycodeVie;
	@BindView(R.id.tv_title)
	TextView titleView;

	private CountDownTimer countDownTimer;
	/**
	 * Read from the "intent_key_phone" extra that newIntent writes; getStringExtra gives null when
	 * the extra is absent.
	 */
	private String phone;

	ClipboardManager clipboardManager;
	/**
	 * Built once in initPopup before any listener can show it, and shared by the long-press and
	 * clipboard paths.
	 */
	PopupWindow popupWindow;
	@BindView(R.id.root_view)
	View root_view;


	public static Intent newIntent(Context context, String phone) {
		Intent intent = new Intent(context, LogInCodeActivity.class);
		intent.putExtra("intent_key_phone", phone);
		return intent;
	}

	/**
	 * Must run before initViews and the code request, since both use the phone and the clipboard
	 * manager set here.
	 */
	private void initData() {
		phone = getIntent().getStringExtra("intent_key_phone");
		clipboardManager = (ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE);
	}


	private void initViews() {
		initPopup();
		mTvPhone.setText(phone);
		titleView.setText("输入验证码");
		titleView.setVisibility(VISIBLE);
		verifycodeVie.requestFocus();
		// Fires once all code cells are filled, pasted text included, so login starts without a
		// separate button.
		verifycodeVie.setOnAllFilledListener(new VerifyCodeView.OnAllFilledListener() {
			@Override
			public void onAllFilled(String content) {
				presenter.loginWithCode(phone, content);
			}
		});
		verifycodeVie.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				// Places the popup 150 px left of the last ACTION_DOWN x position and 100 px above
				// the code view's top; returning false leaves the long click unconsumed.
				popupWindow.showAtLocation(root_view, Gravity.NO_GRAVITY, (int) touchX -150, verifycodeVie.getTop() -100);
				return false;
			}
		});
		// Returns false so the code view still handles the touch itself; the listener only records
		// the x position for the long press.
		verifycodeVie.setOnTouchListener((v, event) -> recordTouchX(v, event));
	}

	private boolean recordTouchX(View view, MotionEvent event) {
		if (event.getAction() == ACTION_DOWN) {
			touchX = event.getRawX();
			float rawy = event.getRawY();
		}
		return false;
	}

	/**
	 * Raw x of the latest ACTION_DOWN on the code view, or 0 before the first touch.
	 */
	float touchX;

	@Override
	public void onLoginSuccess(User user) {
		ActivityStack.getInstance().finishAllExceptMain();
		Intent login_success = new Intent();
		login_success.setAction("login_success");
		sendBroadcast(login_success);
	}

	// 再次获取验证码
	@Override
	public void startCountDown() {
		// "ss" prints the seconds of the remaining time, e.g. 45000 ms shows "45"; any running
		// timer is cancelled first so repeated calls restart the 60 s count instead of running two
		// timers.
		final SimpleDateFormat timeFormat = new SimpleDateFormat("ss");
		if (countDownTimer != null) {
			countDownTimer.cancel();
		}
		countDownTimer = new CountDownTimer(1000 * 60, 1000) {
			@Override
			public void onTick(long millisUntilFinished) {
				// The field checks keep a tick or finish from touching a cleared view.
				if (mTvLoginGetCoder != null) {
					mTvLoginGetCoder.setEnabled(false);
					mTvLoginGetCoder.setText("重发(" + timeFormat.format(new Date(millisUntilFinished)) + "s)");
				}
			}

			@Override
			public void onFinish() {
				if (mTvLoginGetCoder != null) {
					mTvLoginGetCoder.setEnabled(true);
					mTvLoginGetCoder.setText("获取验证码");
				}
			}
		}.start();
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_login_code;
	}

	@Override
	protected void inject(ActivityInjector activityInjector) {
		activityInjector.injectLogInCodeActivity(this);
	}

	@Override
	public void onBackPressed() {
		ArtLog.logError("onBackPressed");
		// The popup is dismissed before the normal back handling runs.
		if (popupWindow.isShowing()) {
			popupWindow.dismiss();
		}
		super.onBackPressed();
	}

	@OnClick({R.id.mTvLoginGetCoder, R.id.ib_title_bar_left})
	public void onClilck(View view) {
		switch (view.getId()) {
			case R.id.mTvLoginGetCoder:
				// Requests a new code for the same phone; the button stays disabled while a
				// countdown runs.
				presenter.sendVerifyCode(phone);
				break;
			case R.id.ib_title_bar_left:
				finish();
				break;
		}
	}

	private ClipboardManager.OnPrimaryClipChangedListener clipChangedListener;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initData();
		initViews();
		// A code is requested as soon as the screen opens, without waiting for a tap.
		presenter.sendVerifyCode(phone);

		clipChangedListener = new ClipboardManager.OnPrimaryClipChangedListener() {
			@Override
			public void onPrimaryClipChanged() {
				// Only text that is exactly six digits, such as "123456", shows the popup; "12345"
				// or "123 456" does not, and a clip with no text is ignored.
				Pattern pattern = Pattern.compile("^\\d{6}$");
				CharSequence clipText = clipboardManager.getText();
				if (clipText == null) {
					return;
				}
				String msg = clipText.toString();
				Matcher matcher = pattern.matcher(msg);
				boolean matches = matcher.matches();
				if (matches) {
					popupWindow.showAtLocation(root_view, Gravity.NO_GRAVITY, (int) verifycodeVie.getX() + 50, verifycodeVie.getBottom());
				}
			}
		};
		// Registered here and removed in onDestroy, so the clipboard service stops calling into
		// this activity once it is destroyed.
		clipboardManager.addPrimaryClipChangedListener(clipChangedListener);
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (countDownTimer != null) {
			countDownTimer.cancel();
		}
		if (null != clipboardManager) {
			clipboardManager.removePrimaryClipChangedListener(clipChangedListener);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return super.onTouchEvent(event);
	}

	public void initPopup() {
		// The popup holds a single padded "粘贴" text view sized to its content.
		popupWindow = new PopupWindow(WRAP_CONTENT, WRAP_CONTENT);
		TextView textView = new TextView(this);
		textView.setText("粘贴");
		textView.setTextColor(getResources().getColor(R.color.app_text_balck));
		textView.setBackgroundResource(R.drawable.bg_white_with_stroke);
		popupWindow.setOutsideTouchable(true);
		textView.setPadding(20, 20, 20, 20);
		textView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// the clipboard may hold no text at all
				CharSequence clipText = clipboardManager.getText();
				if (clipText != null) {
					verifycodeVie.setVcText(clipText.toString());
				}
				// The current clip is written back and the text then set to null, so a later paste
				// finds no text; any exception is swallowed so the popup is still dismissed.
				try {
					clipboardManager.setPrimaryClip(clipboardManager.getPrimaryClip());
					clipboardManager.setText(null);
				} catch (Exception e) {
				}
				popupWindow.dismiss();
			}
		});
		popupWindow.setContentView(textView);
		popupWindow.setWidth(WRAP_CONTENT);
		popupWindow.setHeight(WRAP_CONTENT);
		popupWindow.setFocusable(true);
		popupWindow.setTouchable(true);
	}
}
