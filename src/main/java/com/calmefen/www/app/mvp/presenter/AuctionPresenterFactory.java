/*
 * Builds AuctionPresenter objects for Dagger by pairing a fragment Provider with a
 * MembersInjector. Construction comes first, with the fragment from fragmentProvider, and
 * injectMembers then fills the presenter's injectable members and returns it.
 */
package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPFragment;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class AuctionPresenterFactory
    implements Factory<AuctionPresenter> {
  private final MembersInjector<AuctionPresenter> membersInjector;

  /**
   * Queried once per get(); whether it yields the same fragment each time depends on the Provider
   * supplied.
   */
  private final Provider<BaseMVPFragment> fragmentProvider;

  public AuctionPresenterFactory(
      MembersInjector<AuctionPresenter> membersInjector,
      Provider<BaseMVPFragment> fragmentProvider) {
    this.membersInjector = membersInjector;
    this.fragmentProvider = fragmentProvider;
  }

  /**
   * Not cached: each call reads fragmentProvider once and constructs a new presenter.
   */
  @Override
  public AuctionPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new AuctionPresenter(fragmentProvider.get()));
  }

  /**
   * Returns the same object the constructor would, typed as Factory.
   */
  public static Factory<AuctionPresenter> create(
      MembersInjector<AuctionPresenter> membersInjector,
      Provider<BaseMVPFragment> fragmentProvider) {
    return new AuctionPresenterFactory(membersInjector, fragmentProvider);
  }
}
