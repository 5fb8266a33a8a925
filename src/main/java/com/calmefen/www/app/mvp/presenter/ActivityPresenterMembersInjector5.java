package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPActivity;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Factory producing AuctionPresenter3 from an activity provider.
 */
public final class ActivityPresenterMembersInjector5
    implements Factory<AuctionPresenter3> {
  private final w6.a_2<AuctionPresenter3> membersInjector;

  private final k7.a_2<BaseMVPActivity> activityProvider;

  public ActivityPresenterMembersInjector5(
      w6.a_2<AuctionPresenter3> membersInjector,
      k7.a_2<BaseMVPActivity> activityProvider) {
    this.membersInjector = membersInjector;
    this.activityProvider = activityProvider;
  }

  /**
   * Not cached: each call reads activityProvider once and constructs a new presenter.
   */
  @Override
  public AuctionPresenter3 get() {
    return MembersInjectors.a(
        membersInjector, new AuctionPresenter3(activityProvider.get()));
  }

  /**
   * Equivalent to calling the constructor with the same two arguments.
   */
  public static Factory<AuctionPresenter3> create(
      w6.a_2<AuctionPresenter3> membersInjector,
      k7.a_2<BaseMVPActivity> activityProvider) {
    return new ActivityPresenterMembersInjector5(membersInjector, activityProvider);
  }
}
