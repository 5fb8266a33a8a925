/*
 * Dagger members injector for AuctionTypeThreeListFragment. A single SpecialPresenter provider,
 * stored at construction, serves every injectMembers call, and each call hands the fragment and
 * provider to the shared base-fragment injector for presenter injection.
 */
package com.calmefen.www.app.uis.fragment;

import com.calmefen.www.app.base.BaseMVPFragmentMembersInjector;
import com.calmefen.www.app.mvp.presenter.SpecialPresenter;
import javax.inject.Provider;
import dagger.MembersInjector;

/**
 * Members injector for AuctionTypeThreeListFragment that passes the SpecialPresenter providerProvider to
 * BaseMVPFragmentMembersInjector.injectPresenter.
 */
public final class AuctionTypeThreeListFragmentMembersInjector
    implements MembersInjector<AuctionTypeThreeListFragment> {
  private final Provider<SpecialPresenter> providerProvider;

  public AuctionTypeThreeListFragmentMembersInjector(Provider<SpecialPresenter> providerProvider) {
    this.providerProvider = providerProvider;
  }

  /**
   * Static factory that wraps the provider in a new injector typed as MembersInjector.
   */
  public static MembersInjector<AuctionTypeThreeListFragment> create(
      Provider<SpecialPresenter> providerProvider) {
    return new AuctionTypeThreeListFragmentMembersInjector(providerProvider);
  }

  @Override
  public void injectMembers(AuctionTypeThreeListFragment instance) {
    // A null fragment throws NullPointerException before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMVPFragmentMembersInjector.injectPresenter(instance, providerProvider);
  }
}
