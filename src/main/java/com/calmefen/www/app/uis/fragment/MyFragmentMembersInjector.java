package com.calmefen.www.app.uis.fragment;

import com.calmefen.www.app.base.BaseMVPFragmentMembersInjector;
import com.calmefen.www.app.mvp.presenter.UserInfoPresenter;

import javax.inject.Provider;
import dagger.MembersInjector;

/**
 * Gives a MyFragment its UserInfoPresenter through the shared base-fragment helper.
 */
public final class MyFragmentMembersInjector implements MembersInjector<MyFragment> {
  private final Provider<UserInfoPresenter> presenterProvider;

  public MyFragmentMembersInjector(Provider<UserInfoPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyFragment> create(Provider<UserInfoPresenter> presenterProvider) {
    return new MyFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMVPFragmentMembersInjector.injectPresenter(instance, presenterProvider);
  }
}
