/*
 * Dagger factory that builds a WorkFramePresenter from the provider's activity and runs member
 * injection on it before returning it.
 */
package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class WorkFramePresenterFactory implements Factory<WorkFramePresenter> {
  private final MembersInjector<WorkFramePresenter> injector;
  /**
   * Read once per get(); its activity goes to the constructor.
   */
  private final Provider<BaseMVPActivity> activityProvider;

  public WorkFramePresenterFactory(
      MembersInjector<WorkFramePresenter> injector,
      Provider<BaseMVPActivity> activityProvider) {
    this.injector = injector;
    this.activityProvider = activityProvider;
  }

  @Override
  public WorkFramePresenter get() {
    // Builds a new presenter each call; injectMembers returns that instance once injected.
    return MembersInjectors.injectMembers(injector, new WorkFramePresenter(activityProvider.get()));
  }

  /**
   * Same as the constructor, with the result returned as a Factory.
   */
  public static Factory<WorkFramePresenter> create(
      MembersInjector<WorkFramePresenter> injector,
      Provider<BaseMVPActivity> activityProvider) {
    return new WorkFramePresenterFactory(injector, activityProvider);
  }
}
