/*
 * Dagger factory for SharePresenter. get() gives activityProvider's activity to a new presenter,
 * passes it with membersInjector to MembersInjectors.injectMembers and returns that result.
 * Nothing is kept between calls, and create() only calls the constructor.
 */
package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPActivity;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class SharePresenterFactory implements Factory<SharePresenter> {
  private final MembersInjector<SharePresenter> membersInjector;

  private final Provider<BaseMVPActivity> activityProvider;

  public SharePresenterFactory(MembersInjector<SharePresenter> membersInjector,
      Provider<BaseMVPActivity> activityProvider) {
    this.membersInjector = membersInjector;
    this.activityProvider = activityProvider;
  }

  @Override
  public SharePresenter get() {
    // The activity is fetched on every call; injection runs after construction.
    return MembersInjectors.injectMembers(membersInjector, new SharePresenter(activityProvider.get()));
  }

  public static Factory<SharePresenter> create(MembersInjector<SharePresenter> membersInjector,
      Provider<BaseMVPActivity> activityProvider) {
    return new SharePresenterFactory(membersInjector, activityProvider);
  }
}
