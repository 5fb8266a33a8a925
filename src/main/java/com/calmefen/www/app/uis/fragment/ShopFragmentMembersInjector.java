package com.calmefen.www.app.uis.fragment;

import com.calmefen.www.app.base.BaseMVPFragmentMembersInjector;
import com.calmefen.www.app.mvp.presenter.SpecialPresenter;

/**
 * Members injector for AuctionListFragment2 that passes the SpecialPresenter providerProvider to
 * BaseMVPFragmentMembersInjector.injectProvider.
 */
public final class ShopFragmentMembersInjector
    implements w6.a_2<AuctionListFragment2> {
  private final k7.a_2<SpecialPresenter> providerProvider;

  public ShopFragmentMembersInjector(k7.a_2<SpecialPresenter> providerProvider) {
    this.providerProvider = providerProvider;
  }

  public static w6.a_2<AuctionListFragment2> create(
      k7.a_2<SpecialPresenter> providerProvider) {
    return new ShopFragmentMembersInjector(providerProvider);
  }

  @Override
  public void injectMembers(AuctionListFragment2 instance) {
    // A null instance fails fast with NullPointerException before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMVPFragmentMembersInjector.injectProvider(instance, providerProvider);
  }
}
