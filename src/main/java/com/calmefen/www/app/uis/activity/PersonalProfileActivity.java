/*
 * Shows a read-only page whose title and body come from two intent extras set by getStartIntent,
 * and the back button only closes it.
 */
package com.calmefen.www.app.uis.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmefen.www.app.R;
import com.calmefen.www.app.base.BaseActivity;

public class PersonalProfileActivity extends BaseActivity {
	@BindView(R.id.tv_title)
	TextView mTvTitile;
	@BindView(R.id.tv_profile)
	TextView mTvProfile;
	/**
	 * These empty defaults are overwritten in onCreate; getStringExtra returns null for a missing
	 * extra, so callers should use getStartIntent or set both keys.
	 */
	String profileText = "";
	String titleText = "";

	public static Intent getStartIntent(Context context, String profileText,
			String title) {
		Intent intent = new Intent(context, PersonalProfileActivity.class);
		intent.putExtra("extra_profile", profileText);
		intent.putExtra("extra_title", title);
		return intent;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		profileText = getIntent().getStringExtra("extra_profile");
		titleText = getIntent().getStringExtra("extra_title");
		// initView needs both strings already read from the intent.
		initView();
	}

	private void initView() {
		mTvTitile.setText(titleText);
		mTvTitile.setVisibility(View.VISIBLE);
		mTvProfile.setText(profileText);
	}

	/**
	 * Only one id is routed here, so the switch has a single real case.
	 */
	@OnClick(R.id.ib_title_bar_left)
	public void onclick(View view) {
		switch (view.getId()) {
		case R.id.ib_title_bar_left:
			finish();
			break;

		default:
			break;
		}
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_personal_profile;
	}
}
