/*
 * Dagger factory that creates a SchoolPresenter from the provider's activity and runs member
 * injection on it before returning it.
 */
package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SchoolPresenterFactory implements Factory<SchoolPresenter> {
  private final MembersInjector<SchoolPresenter> injector;
  /**
   * Asked once per get(); its activity is passed to the constructor.
   */
  private final Provider<BaseMVPActivity> activityProvider;

  public SchoolPresenterFactory(
      MembersInjector<SchoolPresenter> injector,
      Provider<BaseMVPActivity> activityProvider) {
    this.injector = injector;
    this.activityProvider = activityProvider;
  }

  @Override
  public SchoolPresenter get() {
    // Builds a new presenter each call; injectMembers returns that instance.
    return MembersInjectors.injectMembers(injector, new SchoolPresenter(activityProvider.get()));
  }

  /**
   * Same result as the constructor, typed as Factory.
   */
  public static Factory<SchoolPresenter> create(
      MembersInjector<SchoolPresenter> injector,
      Provider<BaseMVPActivity> activityProvider) {
    return new SchoolPresenterFactory(injector, activityProvider);
  }
}
