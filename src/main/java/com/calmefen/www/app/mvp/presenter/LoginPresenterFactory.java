/*
 * Dagger factory for LoginPresenter. Each get asks activityProvider for an activity and builds a
 * new presenter from it. It returns what MembersInjectors.injectMembers gives back for that
 * presenter and the stored membersInjector.
 */
package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPActivity;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class LoginPresenterFactory implements Factory<LoginPresenter> {
  private final MembersInjector<LoginPresenter> membersInjector;

  private final Provider<BaseMVPActivity> activityProvider;

  public LoginPresenterFactory(MembersInjector<LoginPresenter> membersInjector,
      Provider<BaseMVPActivity> activityProvider) {
    this.membersInjector = membersInjector;
    this.activityProvider = activityProvider;
  }

  @Override
  public LoginPresenter get() {
    // The provider is queried on every call, so two get calls wrap different activities if the
    // provider returns different ones.
    return MembersInjectors.injectMembers(membersInjector, new LoginPresenter(activityProvider.get()));
  }

  public static Factory<LoginPresenter> create(
      MembersInjector<LoginPresenter> membersInjector,
      Provider<BaseMVPActivity> activityProvider) {
    return new LoginPresenterFactory(membersInjector, activityProvider);
  }
}
