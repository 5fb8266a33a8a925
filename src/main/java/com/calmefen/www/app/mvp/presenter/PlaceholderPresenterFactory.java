/*
 * Dagger factory for PlaceholderPresenter. Every get builds a new presenter from the activity that
 * activityProvider returns for that call. It returns the result of MembersInjectors.injectMembers
 * with the stored membersInjector, and create is a static shortcut for the constructor.
 */
package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPActivity;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class PlaceholderPresenterFactory implements Factory<PlaceholderPresenter> {
  private final MembersInjector<PlaceholderPresenter> membersInjector;

  private final Provider<BaseMVPActivity> activityProvider;

  public PlaceholderPresenterFactory(MembersInjector<PlaceholderPresenter> membersInjector,
      Provider<BaseMVPActivity> activityProvider) {
    this.membersInjector = membersInjector;
    this.activityProvider = activityProvider;
  }

  @Override
  public PlaceholderPresenter get() {
    // No instance is cached, so each call constructs a separate presenter.
    return MembersInjectors.injectMembers(membersInjector, new PlaceholderPresenter(activityProvider.get()));
  }

  public static Factory<PlaceholderPresenter> create(
      MembersInjector<PlaceholderPresenter> membersInjector,
      Provider<BaseMVPActivity> activityProvider) {
    return new PlaceholderPresenterFactory(membersInjector, activityProvider);
  }
}
