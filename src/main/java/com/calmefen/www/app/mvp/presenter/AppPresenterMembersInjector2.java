package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPFragment;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Factory producing AuctionPresenter from a fragment provider.
 */
public final class AppPresenterMembersInjector2
    implements Factory<AuctionPresenter> {
  private final w6.a_2<AuctionPresenter> membersInjector;

  private final k7.a_2<BaseMVPFragment> appProvider;

  public AppPresenterMembersInjector2(
      w6.a_2<AuctionPresenter> membersInjector,
      k7.a_2<BaseMVPFragment> appProvider) {
    this.membersInjector = membersInjector;
    this.appProvider = appProvider;
  }

  /**
   * Not cached: each call reads appProvider once and constructs a new presenter.
   */
  @Override
  public AuctionPresenter get() {
    return MembersInjectors.a(
        membersInjector, new AuctionPresenter(appProvider.get()));
  }

  /**
   * Equivalent to calling the constructor with the same arguments.
   */
  public static Factory<AuctionPresenter> create(
      w6.a_2<AuctionPresenter> membersInjector,
      k7.a_2<BaseMVPFragment> appProvider) {
    return new AppPresenterMembersInjector2(membersInjector, appProvider);
  }
}
