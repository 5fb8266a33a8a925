package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPActivity;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Dagger factory. Every get() call yields a fresh LogoutPresenter built from activityProvider.
 */
public final class LogoutPresenterFactory implements Factory<LogoutPresenter> {
  private final w6.a_2<LogoutPresenter> membersInjector;

  private final k7.a_2<BaseMVPActivity> activityProvider;

  public LogoutPresenterFactory(w6.a_2<LogoutPresenter> membersInjector,
      k7.a_2<BaseMVPActivity> activityProvider) {
    this.membersInjector = membersInjector;
    this.activityProvider = activityProvider;
  }

  @Override
  public LogoutPresenter get() {
    // Construction comes first; membersInjector then fills the injected fields of the returned
    // instance.
    return MembersInjectors.injectMembers(membersInjector, new LogoutPresenter(activityProvider.get()));
  }

  public static Factory<LogoutPresenter> create(
      w6.a_2<LogoutPresenter> membersInjector,
      k7.a_2<BaseMVPActivity> activityProvider) {
    return new LogoutPresenterFactory(membersInjector, activityProvider);
  }
}
