/*
 * Dagger factory for PublishCustomPresenter: get() builds a presenter from the activity provider
 * and applies member injection before returning it.
 */
package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PublishCustomPresenterFactory implements Factory<PublishCustomPresenter> {
  private final MembersInjector<PublishCustomPresenter> injector;
  /**
   * Read once for each get(); its activity goes to the constructor.
   */
  private final Provider<BaseMVPActivity> activityProvider;

  public PublishCustomPresenterFactory(
      MembersInjector<PublishCustomPresenter> injector,
      Provider<BaseMVPActivity> activityProvider) {
    this.injector = injector;
    this.activityProvider = activityProvider;
  }

  @Override
  public PublishCustomPresenter get() {
    // Builds a new instance per call; injectMembers hands back the same object it injected.
    return MembersInjectors.injectMembers(injector, new PublishCustomPresenter(activityProvider.get()));
  }

  /**
   * Equivalent to the constructor, with the result typed as Factory.
   */
  public static Factory<PublishCustomPresenter> create(
      MembersInjector<PublishCustomPresenter> injector,
      Provider<BaseMVPActivity> activityProvider) {
    return new PublishCustomPresenterFactory(injector, activityProvider);
  }
}
