/*
 * Dagger factory for PlaceholderPresenter3. get() pulls an activity from activityProvider, builds
 * a new presenter with it and returns what MembersInjectors.injectMembers produces after
 * membersInjector has run. Each call yields a separate instance, and create() returns a factory
 * built by the constructor.
 */
package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPActivity;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class PlaceholderPresenter3Factory implements Factory<PlaceholderPresenter3> {
  private final MembersInjector<PlaceholderPresenter3> membersInjector;

  private final Provider<BaseMVPActivity> activityProvider;

  public PlaceholderPresenter3Factory(MembersInjector<PlaceholderPresenter3> membersInjector,
      Provider<BaseMVPActivity> activityProvider) {
    this.membersInjector = membersInjector;
    this.activityProvider = activityProvider;
  }

  @Override
  public PlaceholderPresenter3 get() {
    // The activity is read first, then the presenter is built and injected.
    return MembersInjectors.injectMembers(membersInjector, new PlaceholderPresenter3(activityProvider.get()));
  }

  public static Factory<PlaceholderPresenter3> create(
      MembersInjector<PlaceholderPresenter3> membersInjector,
      Provider<BaseMVPActivity> activityProvider) {
    return new PlaceholderPresenter3Factory(membersInjector, activityProvider);
  }
}
