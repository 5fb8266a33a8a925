package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPFragment;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import dagger.MembersInjector;

/**
 * Dagger factory. Each get() builds a new MySignupEventPresenter from appProvider's fragment; nothing
 * is cached.
 */
public final class MySignupEventPresenterFactory implements Factory<MySignupEventPresenter> {
  private final MembersInjector<MySignupEventPresenter> membersInjector;

  private final Provider<BaseMVPFragment> appProvider;

  public MySignupEventPresenterFactory(MembersInjector<MySignupEventPresenter> membersInjector,
      Provider<BaseMVPFragment> appProvider) {
    this.membersInjector = membersInjector;
    this.appProvider = appProvider;
  }

  @Override
  public MySignupEventPresenter get() {
    // The constructor runs first, then membersInjector fills injected fields on that same
    // instance.
    return MembersInjectors.injectMembers(membersInjector, new MySignupEventPresenter(appProvider.get()));
  }

  public static Factory<MySignupEventPresenter> create(
      MembersInjector<MySignupEventPresenter> membersInjector, Provider<BaseMVPFragment> appProvider) {
    return new MySignupEventPresenterFactory(membersInjector, appProvider);
  }
}
