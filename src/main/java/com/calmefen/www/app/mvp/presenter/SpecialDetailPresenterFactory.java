/*
 * Dagger factory for SpecialDetailPresenter: each get() builds a presenter from the activity
 * provider and runs the members injector on it.
 */
package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SpecialDetailPresenterFactory implements Factory<SpecialDetailPresenter> {
  private final MembersInjector<SpecialDetailPresenter> injector;
  /**
   * Queried once per get(); the activity goes only into the constructor.
   */
  private final Provider<BaseMVPActivity> activityProvider;

  public SpecialDetailPresenterFactory(
      MembersInjector<SpecialDetailPresenter> injector,
      Provider<BaseMVPActivity> activityProvider) {
    this.injector = injector;
    this.activityProvider = activityProvider;
  }

  @Override
  public SpecialDetailPresenter get() {
    // Builds a fresh instance per call; injectMembers returns the same object after injecting it.
    return MembersInjectors.injectMembers(injector, new SpecialDetailPresenter(activityProvider.get()));
  }

  /**
   * Wraps the constructor and returns the result as a Factory.
   */
  public static Factory<SpecialDetailPresenter> create(
      MembersInjector<SpecialDetailPresenter> injector,
      Provider<BaseMVPActivity> activityProvider) {
    return new SpecialDetailPresenterFactory(injector, activityProvider);
  }
}
