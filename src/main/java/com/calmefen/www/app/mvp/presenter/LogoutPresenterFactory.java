/*
 * Dagger factory for LogoutPresenter. Every get() constructs a new presenter from the activity
 * that activityProvider returns. It runs membersInjector over it through
 * MembersInjectors.injectMembers and returns the result. create() is a static equivalent of the
 * constructor.
 */
package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPActivity;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class LogoutPresenterFactory implements Factory<LogoutPresenter> {
  private final MembersInjector<LogoutPresenter> membersInjector;

  private final Provider<BaseMVPActivity> activityProvider;

  public LogoutPresenterFactory(MembersInjector<LogoutPresenter> membersInjector,
      Provider<BaseMVPActivity> activityProvider) {
    this.membersInjector = membersInjector;
    this.activityProvider = activityProvider;
  }

  @Override
  public LogoutPresenter get() {
    // The activity is fetched before construction; injection runs on the finished instance.
    return MembersInjectors.injectMembers(membersInjector, new LogoutPresenter(activityProvider.get()));
  }

  public static Factory<LogoutPresenter> create(
      MembersInjector<LogoutPresenter> membersInjector,
      Provider<BaseMVPActivity> activityProvider) {
    return new LogoutPresenterFactory(membersInjector, activityProvider);
  }
}
