/*
 * Dagger factory for WorkWallPresenter: get() builds a presenter from the activity provider and
 * runs the members injector on it before returning it.
 */
package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class WorkWallPresenterFactory implements Factory<WorkWallPresenter> {
  private final MembersInjector<WorkWallPresenter> injector;
  /**
   * Asked once per get(); its activity is passed to the constructor.
   */
  private final Provider<BaseMVPActivity> activityProvider;

  public WorkWallPresenterFactory(
      MembersInjector<WorkWallPresenter> injector,
      Provider<BaseMVPActivity> activityProvider) {
    this.injector = injector;
    this.activityProvider = activityProvider;
  }

  @Override
  public WorkWallPresenter get() {
    // Builds a new instance each call; injectMembers returns the same object after injection.
    return MembersInjectors.injectMembers(injector, new WorkWallPresenter(activityProvider.get()));
  }

  /**
   * Wraps the constructor and returns the result as a Factory.
   */
  public static Factory<WorkWallPresenter> create(
      MembersInjector<WorkWallPresenter> injector,
      Provider<BaseMVPActivity> activityProvider) {
    return new WorkWallPresenterFactory(injector, activityProvider);
  }
}
