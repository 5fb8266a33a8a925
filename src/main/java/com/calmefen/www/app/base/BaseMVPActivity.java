/*
 * Adds an injected presenter to BaseActivity: onCreate builds an activity component on the
 * application's component, lets the subclass inject the presenter and attaches this view, and
 * onDestroy detaches it.
 */
package com.calmefen.www.app.base;

import android.os.Bundle;

import com.calmefen.www.app.uis.activity.LoginActivity;

import mvp.BasePresenter;
import mvp.BaseView;
import mvp.SdkInitializer;

import app.component.ActivityComponent;
import app.component.ActivityInjector;

import module.ActivityModule;

import app.util.PreferenceUtils;


public abstract class BaseMVPActivity<P extends BasePresenter> extends BaseActivity implements BaseView {
	protected P				presenter;

	@Override
	public void showLoading() {
		showProgressDialog();
	}

	/**
	 * Must assign presenter; onCreate calls attachView on it without a null check.
	 */
	protected abstract void inject(ActivityInjector component);

	public void initSdk(boolean isFirstInit) {
		SdkInitializer sdkInitializer = new SdkInitializer();
		sdkInitializer.init(getApplicationContext(), isFirstInit);
		PreferenceUtils.putBoolean(ArtApplication.getInstance(), "init_sdk", true);
	}

	/**
	 * When logged out, opens the login screen and returns false so the caller can stop its action.
	 */
	public boolean checkLogin() {
		if (ArtApplication.getInstance().isLoggedIn()) {
			return true;
		} else {
			this.startActivity(LoginActivity.newIntent(this));
			return false;
		}
	}

	@Override
	public void hideLoading() {
		dismissProgressDialog();
	}

	/**
	 * The progress calls under other names close the dialog even where hideLoading is left empty
	 * or only ends a pull.
	 */
	@Override
	public void endProgress() {
		dismissProgressDialog();
		hideLoading();
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs after super.onCreate, so views are already bound when the presenter attaches.
		ActivityInjector activityComponent = ActivityComponent.builder().appComponent(ArtApplication.getInstance().getAppComponent()).activityModule(new ActivityModule(this)).build();
		inject(activityComponent);
		presenter.attachView(this);
	}

	protected void onDestroy() {
		super.onDestroy();
		if (presenter != null)
		{
			presenter.detachView();
		}
	}
}
