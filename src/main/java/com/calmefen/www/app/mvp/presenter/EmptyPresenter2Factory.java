/*
 * Dagger factory for EmptyPresenter2. Each get() builds a new presenter from the activity that
 * activityProvider supplies. It returns that presenter after membersInjector has been applied
 * through MembersInjectors.injectMembers. Nothing is cached, and create() is a static shortcut for
 * the constructor.
 */
package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPActivity;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class EmptyPresenter2Factory implements Factory<EmptyPresenter2> {
  private final MembersInjector<EmptyPresenter2> membersInjector;

  private final Provider<BaseMVPActivity> activityProvider;

  public EmptyPresenter2Factory(MembersInjector<EmptyPresenter2> membersInjector,
      Provider<BaseMVPActivity> activityProvider) {
    this.membersInjector = membersInjector;
    this.activityProvider = activityProvider;
  }

  @Override
  public EmptyPresenter2 get() {
    // Construction comes first, then member injection on the new instance.
    return MembersInjectors.injectMembers(membersInjector, new EmptyPresenter2(activityProvider.get()));
  }

  public static Factory<EmptyPresenter2> create(
      MembersInjector<EmptyPresenter2> membersInjector,
      Provider<BaseMVPActivity> activityProvider) {
    return new EmptyPresenter2Factory(membersInjector, activityProvider);
  }
}
