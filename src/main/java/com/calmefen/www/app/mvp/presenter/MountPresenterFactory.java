/*
 * Dagger factory for MountPresenter. Each get() takes an activity from the provider and returns a
 * new, field-injected presenter, so any sharing comes from scoping elsewhere.
 */
package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MountPresenterFactory implements Factory<MountPresenter> {
  private final MembersInjector<MountPresenter> membersInjector;

  private final Provider<BaseMVPActivity> activityProvider;

  public MountPresenterFactory(MembersInjector<MountPresenter> membersInjector,
      Provider<BaseMVPActivity> activityProvider) {
    this.membersInjector = membersInjector;
    this.activityProvider = activityProvider;
  }

  @Override
  public MountPresenter get() {
    // Field injection runs after construction, so the constructor cannot rely on injected members.
    return MembersInjectors.injectMembers(membersInjector, new MountPresenter(activityProvider.get()));
  }

  public static Factory<MountPresenter> create(
      MembersInjector<MountPresenter> membersInjector,
      Provider<BaseMVPActivity> activityProvider) {
    return new MountPresenterFactory(membersInjector, activityProvider);
  }
}
