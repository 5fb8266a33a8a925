/*
 * Creates SystemInfoPresenter objects on demand. get() takes the activity from activityProvider at
 * call time, builds a new presenter with it, and returns it once membersInjector has filled its
 * injected members. No instance is reused across calls. create is a static helper that builds the
 * factory from the same injector and provider.
 */
package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPActivity;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class SystemInfoPresenterFactory implements Factory<SystemInfoPresenter> {
  private final MembersInjector<SystemInfoPresenter> membersInjector;
  private final Provider<BaseMVPActivity> activityProvider;

  public SystemInfoPresenterFactory(
      MembersInjector<SystemInfoPresenter> membersInjector, Provider<BaseMVPActivity> activityProvider) {
    this.membersInjector = membersInjector;
    this.activityProvider = activityProvider;
  }

  @Override
  public SystemInfoPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new SystemInfoPresenter(activityProvider.get()));
  }

  public static Factory<SystemInfoPresenter> create(
      MembersInjector<SystemInfoPresenter> membersInjector, Provider<BaseMVPActivity> activityProvider) {
    return new SystemInfoPresenterFactory(membersInjector, activityProvider);
  }
}
