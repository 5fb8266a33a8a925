package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Dagger factory for UserListPresenter2. Every get() call builds a new instance, so any sharing of
 * one presenter has to come from scoping or caching outside this class.
 */
public final class UserListPresenterFactory2 implements Factory<UserListPresenter2> {
  private final MembersInjector<UserListPresenter2> membersInjector;

  private final Provider<BaseMVPActivity> activityProvider;

  public UserListPresenterFactory2(MembersInjector<UserListPresenter2> membersInjector,
      Provider<BaseMVPActivity> activityProvider) {
    this.membersInjector = membersInjector;
    this.activityProvider = activityProvider;
  }

  @Override
  public UserListPresenter2 get() {
    // The activity is passed to the constructor first. Member injection then runs on the finished
    // object before it is returned.
    return MembersInjectors.injectMembers(membersInjector, new UserListPresenter2(activityProvider.get()));
  }

  public static Factory<UserListPresenter2> create(
      MembersInjector<UserListPresenter2> membersInjector,
      Provider<BaseMVPActivity> activityProvider) {
    return new UserListPresenterFactory2(membersInjector, activityProvider);
  }
}
