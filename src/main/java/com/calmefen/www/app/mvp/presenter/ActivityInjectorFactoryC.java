package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPActivity;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import injection.InstanceInjector;
import provider.InstanceProvider;

/**
 * Each get() call builds a new LoginPresenter around the activity from activityProvider. Nothing
 * is cached.
 */
public final class ActivityInjectorFactoryC implements Factory<LoginPresenter> {
  private final InstanceInjector<LoginPresenter> membersInjector;

  private final InstanceProvider<BaseMVPActivity> activityProvider;

  public ActivityInjectorFactoryC(InstanceInjector<LoginPresenter> membersInjector,
      InstanceProvider<BaseMVPActivity> activityProvider) {
    this.membersInjector = membersInjector;
    this.activityProvider = activityProvider;
  }

  @Override
  public LoginPresenter get() {
    // The presenter is constructed first, then passed to membersInjector, so field injection runs
    // before it is returned.
    return MembersInjectors.injectMembers(membersInjector, new LoginPresenter(activityProvider.get()));
  }

  public static Factory<LoginPresenter> create(
      InstanceInjector<LoginPresenter> membersInjector,
      InstanceProvider<BaseMVPActivity> activityProvider) {
    return new ActivityInjectorFactoryC(membersInjector, activityProvider);
  }
}
