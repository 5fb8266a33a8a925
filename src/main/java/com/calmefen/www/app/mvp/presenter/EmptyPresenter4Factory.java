/*
 * Dagger factory for EmptyPresenter4: each get() builds one from the provider's activity, then
 * runs the members injector on it.
 */
package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EmptyPresenter4Factory implements Factory<EmptyPresenter4> {
  private final MembersInjector<EmptyPresenter4> injector;
  /**
   * Read on every get(); the activity is only passed into the constructor.
   */
  private final Provider<BaseMVPActivity> activityProvider;

  public EmptyPresenter4Factory(
      MembersInjector<EmptyPresenter4> injector,
      Provider<BaseMVPActivity> activityProvider) {
    this.injector = injector;
    this.activityProvider = activityProvider;
  }

  @Override
  public EmptyPresenter4 get() {
    // injectMembers applies the injector and returns the same new instance.
    return MembersInjectors.injectMembers(injector, new EmptyPresenter4(activityProvider.get()));
  }

  /**
   * Equivalent to calling the constructor, returned as a Factory.
   */
  public static Factory<EmptyPresenter4> create(
      MembersInjector<EmptyPresenter4> injector,
      Provider<BaseMVPActivity> activityProvider) {
    return new EmptyPresenter4Factory(injector, activityProvider);
  }
}
