package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPFragment;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import dagger.MembersInjector;

/**
 * Factory producing AuctionPresenter from a fragment provider.
 */
public final class AuctionPresenterFactory
    implements Factory<AuctionPresenter> {
  private final MembersInjector<AuctionPresenter> membersInjector;

  private final Provider<BaseMVPFragment> appProvider;

  public AuctionPresenterFactory(
      MembersInjector<AuctionPresenter> membersInjector,
      Provider<BaseMVPFragment> appProvider) {
    this.membersInjector = membersInjector;
    this.appProvider = appProvider;
  }

  /**
   * Not cached: each call reads appProvider once and constructs a new presenter.
   */
  @Override
  public AuctionPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new AuctionPresenter(appProvider.get()));
  }

  /**
   * Equivalent to calling the constructor with the same arguments.
   */
  public static Factory<AuctionPresenter> create(
      MembersInjector<AuctionPresenter> membersInjector,
      Provider<BaseMVPFragment> appProvider) {
    return new AuctionPresenterFactory(membersInjector, appProvider);
  }
}
