package com.calmefen.www.app.uis.fragment;

import com.calmefen.www.app.base.BaseMVPFragmentMembersInjector;
import com.calmefen.www.app.mvp.presenter.OrderPresenter2;

/**
 * Members injector for AuctionListFragment3 that passes the OrderPresenter2 providerProvider to
 * BaseMVPFragmentMembersInjector.injectProvider.
 */
public final class AuctionListFragmentMembersInjector
    implements w6.a_2<AuctionListFragment3> {
  private final k7.a_2<OrderPresenter2> providerProvider;

  public AuctionListFragmentMembersInjector(k7.a_2<OrderPresenter2> providerProvider) {
    this.providerProvider = providerProvider;
  }

  public static w6.a_2<AuctionListFragment3> create(
      k7.a_2<OrderPresenter2> providerProvider) {
    return new AuctionListFragmentMembersInjector(providerProvider);
  }

  @Override
  public void injectMembers(AuctionListFragment3 instance) {
    // A null instance fails fast with NullPointerException before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMVPFragmentMembersInjector.injectProvider(instance, providerProvider);
  }
}
