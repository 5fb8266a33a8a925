/*
 * Dagger members injector for AuctionOrderListFragment. The AuctionOrderListPresenter provider is
 * fixed when the injector is built and is reused for each fragment given to injectMembers, which
 * leaves presenter injection to the shared base-fragment injector.
 */
package com.calmefen.www.app.uis.fragment;

import com.calmefen.www.app.base.BaseMVPFragmentMembersInjector;
import com.calmefen.www.app.mvp.presenter.AuctionOrderListPresenter;
import javax.inject.Provider;
import dagger.MembersInjector;

/**
 * Members injector for AuctionOrderListFragment that passes the AuctionOrderListPresenter providerProvider to
 * BaseMVPFragmentMembersInjector.injectPresenter.
 */
public final class AuctionOrderListFragmentMembersInjector
    implements MembersInjector<AuctionOrderListFragment> {
  private final Provider<AuctionOrderListPresenter> providerProvider;

  public AuctionOrderListFragmentMembersInjector(Provider<AuctionOrderListPresenter> providerProvider) {
    this.providerProvider = providerProvider;
  }

  /**
   * Factory equivalent to the constructor, returning the injector behind the MembersInjector
   * interface.
   */
  public static MembersInjector<AuctionOrderListFragment> create(
      Provider<AuctionOrderListPresenter> providerProvider) {
    return new AuctionOrderListFragmentMembersInjector(providerProvider);
  }

  @Override
  public void injectMembers(AuctionOrderListFragment instance) {
    // Rejects a null fragment with NullPointerException before any injection happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMVPFragmentMembersInjector.injectPresenter(instance, providerProvider);
  }
}
