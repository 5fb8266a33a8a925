/*
 * Dagger factory for PlaceholderPresenter5. Each get() takes an activity from the provider and
 * returns a new presenter with its fields injected, so any sharing has to come from scoping
 * outside this class.
 */
package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PlaceholderPresenter5Factory implements Factory<PlaceholderPresenter5> {
  private final MembersInjector<PlaceholderPresenter5> membersInjector;

  private final Provider<BaseMVPActivity> activityProvider;

  public PlaceholderPresenter5Factory(MembersInjector<PlaceholderPresenter5> membersInjector,
      Provider<BaseMVPActivity> activityProvider) {
    this.membersInjector = membersInjector;
    this.activityProvider = activityProvider;
  }

  @Override
  public PlaceholderPresenter5 get() {
    // The constructor runs before field injection, so injected fields are not yet available inside
    // it.
    return MembersInjectors.injectMembers(membersInjector, new PlaceholderPresenter5(activityProvider.get()));
  }

  public static Factory<PlaceholderPresenter5> create(
      MembersInjector<PlaceholderPresenter5> membersInjector,
      Provider<BaseMVPActivity> activityProvider) {
    return new PlaceholderPresenter5Factory(membersInjector, activityProvider);
  }
}
