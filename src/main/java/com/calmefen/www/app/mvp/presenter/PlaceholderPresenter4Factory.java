/*
 * Dagger provider for PlaceholderPresenter4. On every get() it asks activityProvider for the
 * current BaseMVPActivity and constructs a new presenter with it. Then membersInjector fills the
 * presenter's injected members, and the injected instance is returned. The factory holds only the
 * two providers and keeps no presenter of its own.
 */
package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPActivity;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class PlaceholderPresenter4Factory implements Factory<PlaceholderPresenter4> {
  private final MembersInjector<PlaceholderPresenter4> membersInjector;
  private final Provider<BaseMVPActivity> activityProvider;

  public PlaceholderPresenter4Factory(MembersInjector<PlaceholderPresenter4> membersInjector, Provider<BaseMVPActivity> activityProvider) {
    this.membersInjector = membersInjector;
    this.activityProvider = activityProvider;
  }

  @Override
  public PlaceholderPresenter4 get() {
    return MembersInjectors.injectMembers(membersInjector, new PlaceholderPresenter4(activityProvider.get()));
  }

  public static Factory<PlaceholderPresenter4> create(MembersInjector<PlaceholderPresenter4> membersInjector, Provider<BaseMVPActivity> activityProvider) {
    return new PlaceholderPresenter4Factory(membersInjector, activityProvider);
  }
}
