/*
 * Supplies ToUserMoneyPresenter objects to dependency injection. The presenter is constructed with
 * the activity and then passed through membersInjector, which fills its injected members before
 * get() returns it. create gives the same result as calling the constructor directly.
 */
package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPActivity;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Each get() call builds a new ToUserMoneyPresenter around the activity from activityProvider.
 * Nothing is cached.
 */
public final class ToUserMoneyPresenterFactory implements Factory<ToUserMoneyPresenter> {
  private final MembersInjector<ToUserMoneyPresenter> membersInjector;

  /**
   * Read once per get(), never stored by the factory.
   */
  private final Provider<BaseMVPActivity> activityProvider;

  public ToUserMoneyPresenterFactory(MembersInjector<ToUserMoneyPresenter> membersInjector,
      Provider<BaseMVPActivity> activityProvider) {
    this.membersInjector = membersInjector;
    this.activityProvider = activityProvider;
  }

  @Override
  public ToUserMoneyPresenter get() {
    // injectMembers returns the same presenter it was given, after injection.
    return MembersInjectors.injectMembers(membersInjector, new ToUserMoneyPresenter(activityProvider.get()));
  }

  public static Factory<ToUserMoneyPresenter> create(
      MembersInjector<ToUserMoneyPresenter> membersInjector,
      Provider<BaseMVPActivity> activityProvider) {
    return new ToUserMoneyPresenterFactory(membersInjector, activityProvider);
  }
}
