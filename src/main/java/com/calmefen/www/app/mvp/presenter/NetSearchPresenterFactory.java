/*
 * Dagger factory for NetSearchPresenter. get() constructs a new presenter around the activity from
 * activityProvider and returns the result of MembersInjectors.injectMembers with membersInjector.
 * No instance is stored. create() wraps the constructor in a static call.
 */
package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPActivity;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class NetSearchPresenterFactory implements Factory<NetSearchPresenter> {
  private final MembersInjector<NetSearchPresenter> membersInjector;

  private final Provider<BaseMVPActivity> activityProvider;

  public NetSearchPresenterFactory(MembersInjector<NetSearchPresenter> membersInjector,
      Provider<BaseMVPActivity> activityProvider) {
    this.membersInjector = membersInjector;
    this.activityProvider = activityProvider;
  }

  @Override
  public NetSearchPresenter get() {
    // Construction happens before injection; the provider is consulted on every call.
    return MembersInjectors.injectMembers(membersInjector, new NetSearchPresenter(activityProvider.get()));
  }

  public static Factory<NetSearchPresenter> create(
      MembersInjector<NetSearchPresenter> membersInjector,
      Provider<BaseMVPActivity> activityProvider) {
    return new NetSearchPresenterFactory(membersInjector, activityProvider);
  }
}
