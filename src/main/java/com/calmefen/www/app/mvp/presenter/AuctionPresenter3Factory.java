package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPActivity;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import dagger.MembersInjector;

/**
 * Factory producing AuctionPresenter3 from an activity provider.
 */
public final class AuctionPresenter3Factory
    implements Factory<AuctionPresenter3> {
  private final MembersInjector<AuctionPresenter3> membersInjector;

  private final Provider<BaseMVPActivity> activityProvider;

  public AuctionPresenter3Factory(
      MembersInjector<AuctionPresenter3> membersInjector,
      Provider<BaseMVPActivity> activityProvider) {
    this.membersInjector = membersInjector;
    this.activityProvider = activityProvider;
  }

  /**
   * Not cached: each call reads activityProvider once and constructs a new presenter.
   */
  @Override
  public AuctionPresenter3 get() {
    return MembersInjectors.injectMembers(
        membersInjector, new AuctionPresenter3(activityProvider.get()));
  }

  /**
   * Equivalent to calling the constructor with the same two arguments.
   */
  public static Factory<AuctionPresenter3> create(
      MembersInjector<AuctionPresenter3> membersInjector,
      Provider<BaseMVPActivity> activityProvider) {
    return new AuctionPresenter3Factory(membersInjector, activityProvider);
  }
}
