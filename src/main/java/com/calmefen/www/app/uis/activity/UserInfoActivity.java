/*
 * Writes a fixed title once the base activity is created, and leaves the layout choice and
 * presenter injection to the two overrides.
 */
package com.calmefen.www.app.uis.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.calmefen.www.app.R;
import com.calmefen.www.app.base.BaseMVPActivity;
import com.calmefen.www.app.mvp.presenter.EmptyPresenter3;

import app.component.ActivityInjector;

/**
 * Shows the 我的 screen on the activity_setting layout, with an EmptyPresenter3 injected through
 * ActivityInjector.
 */
public class UserInfoActivity extends BaseMVPActivity<EmptyPresenter3> {

  TextView titleView;

  @Override
  protected void inject(ActivityInjector activityInjector) {
    activityInjector.inject(this);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // super.onCreate must run first, because titleView has to be assigned before setText is called
    // on it.
    super.onCreate(savedInstanceState);
    titleView.setText("我的");
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_setting;
  }
}
