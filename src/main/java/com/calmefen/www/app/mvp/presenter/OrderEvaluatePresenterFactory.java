/*
 * Dagger factory that builds an OrderEvaluatePresenter from the provider's activity and runs the
 * members injector on it.
 */
package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OrderEvaluatePresenterFactory implements Factory<OrderEvaluatePresenter> {
  private final MembersInjector<OrderEvaluatePresenter> injector;
  /**
   * Asked once per get(); the activity is only handed to the constructor.
   */
  private final Provider<BaseMVPActivity> activityProvider;

  public OrderEvaluatePresenterFactory(
      MembersInjector<OrderEvaluatePresenter> injector,
      Provider<BaseMVPActivity> activityProvider) {
    this.injector = injector;
    this.activityProvider = activityProvider;
  }

  @Override
  public OrderEvaluatePresenter get() {
    // Builds a fresh presenter each time; injectMembers returns it after injection.
    return MembersInjectors.injectMembers(injector, new OrderEvaluatePresenter(activityProvider.get()));
  }

  /**
   * Wraps the constructor and returns the result as a Factory.
   */
  public static Factory<OrderEvaluatePresenter> create(
      MembersInjector<OrderEvaluatePresenter> injector,
      Provider<BaseMVPActivity> activityProvider) {
    return new OrderEvaluatePresenterFactory(injector, activityProvider);
  }
}
