package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPActivity;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import dagger.MembersInjector;

/**
 * Factory for UserPresenter2, built from the current BaseMVPActivity.
 */
public final class UserPresenter2Factory implements Factory<UserPresenter2> {
  private final MembersInjector<UserPresenter2> membersInjector;
  private final Provider<BaseMVPActivity> activityProvider;

  public UserPresenter2Factory(MembersInjector<UserPresenter2> membersInjector, Provider<BaseMVPActivity> activityProvider) {
    this.membersInjector = membersInjector;
    this.activityProvider = activityProvider;
  }

  @Override
  public UserPresenter2 get() {
    // Each call constructs a new presenter and reads activityProvider again rather than reusing an
    // earlier activity.
    return MembersInjectors.injectMembers(membersInjector, new UserPresenter2(activityProvider.get()));
  }

  public static Factory<UserPresenter2> create(MembersInjector<UserPresenter2> membersInjector, Provider<BaseMVPActivity> activityProvider) {
    return new UserPresenter2Factory(membersInjector, activityProvider);
  }
}
