/*
 * Shows the activity_titlebar_with_pullto_recycle layout with a BlankPresenter injected through
 * ActivityInjector, and adds no behaviour beyond these two overrides.
 */
package com.calmefen.www.app.uis.activity;

import com.calmefen.www.app.R;
import com.calmefen.www.app.base.BaseMVPActivity;
import com.calmefen.www.app.mvp.presenter.BlankPresenter;

import app.component.ActivityInjector;

public class UserFollewActivity extends BaseMVPActivity<BlankPresenter> {

  @Override
  protected void inject(ActivityInjector activityInjector) {
    activityInjector.inject(this);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_titlebar_with_pullto_recycle;
  }
}
