/*
 * Edits the current user's introduction text. The starting text arrives as an intent extra, which
 * getStartIntent sets under the same key that onCreate reads. The done button stores the trimmed
 * text on the app-wide user, broadcasts a change action and closes the screen. The back button
 * closes it without saving.
 */
package com.calmefen.www.app.uis.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmefen.www.app.R;
import com.calmefen.www.app.base.ArtApplication;
import com.calmefen.www.app.base.BaseActivity;

public class PersonalIntroduceActivity extends BaseActivity {

	@BindView(R.id.tv_title)
	TextView mTvTitile;

	@BindView(R.id.tv_right)
	TextView tv_right;
	@BindView(R.id.et_note_content)
	EditText mEtNoteContent;

	/**
	 * Holds the starting text from the intent until the done button replaces it with the edited
	 * text.
	 */
	private String introduction;

	/**
	 * 初始化Edittext
	 */
	private void initEditText() {
		mEtNoteContent.setText(introduction);

		IntroduceTextWatcher espTextWatcher = new IntroduceTextWatcher();
		mEtNoteContent.addTextChangedListener(espTextWatcher);

	}

	private void initTitle() {
		mTvTitile.setText("个人介绍");
		mTvTitile.setVisibility(View.VISIBLE);
		tv_right.setVisibility(View.VISIBLE);
		tv_right.setText("完成");
	}

	/**
	 * The user object is updated before the broadcast, so a receiver of introduce_changed that
	 * reads it sees the new value, and finish comes last.
	 */
	private void saveIntroduction(String introduction) {
		ArtApplication.getInstance().getUser().setIntroduction(introduction);
		Intent intent=new Intent();
		intent.setAction("introduce_changed");
		sendBroadcast(intent);
		finish();
	}

	@OnClick({R.id.ib_title_bar_left,R.id.tv_right })
	public void onClick(View view) {

		switch (view.getId()) {
			case R.id.ib_title_bar_left:
				finish();
				break;
			case R.id.tv_right:
				// Leading and trailing whitespace is dropped, so "  hi " is saved as "hi", and
				// text made only of spaces is saved as an empty string.
				introduction = mEtNoteContent.getText().toString().trim();
				saveIntroduction(introduction);
				break;

			default:
				break;
		}
	}

	public static Intent getStartIntent(Context context, String introduce) {
		Intent intent = new Intent(context, PersonalIntroduceActivity.class);
		intent.putExtra("introduce", introduce);
		return intent;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before initEditText, which puts this value in the editor; getStringExtra gives
		// null when the extra is absent.
		introduction = getIntent().getStringExtra("introduce");
		initTitle();
		initEditText();
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_introduce;
	}

	class IntroduceTextWatcher implements TextWatcher {

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {

		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {

		}

		@Override
		public void afterTextChanged(Editable s) {

		}
	}

}
