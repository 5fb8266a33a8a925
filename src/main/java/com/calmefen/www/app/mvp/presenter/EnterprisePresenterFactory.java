/*
 * Dagger factory for EnterprisePresenter that builds a new presenter from the activity provider
 * and runs member injection on it.
 */
package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EnterprisePresenterFactory implements Factory<EnterprisePresenter> {
  private final MembersInjector<EnterprisePresenter> injector;
  /**
   * Queried once for each presenter built; the activity goes to the constructor.
   */
  private final Provider<BaseMVPActivity> activityProvider;

  public EnterprisePresenterFactory(
      MembersInjector<EnterprisePresenter> injector,
      Provider<BaseMVPActivity> activityProvider) {
    this.injector = injector;
    this.activityProvider = activityProvider;
  }

  @Override
  public EnterprisePresenter get() {
    // A new instance per call; injectMembers returns the instance it injected.
    return MembersInjectors.injectMembers(injector, new EnterprisePresenter(activityProvider.get()));
  }

  /**
   * Same as the constructor, but returned as the Factory interface.
   */
  public static Factory<EnterprisePresenter> create(
      MembersInjector<EnterprisePresenter> injector,
      Provider<BaseMVPActivity> activityProvider) {
    return new EnterprisePresenterFactory(injector, activityProvider);
  }
}
