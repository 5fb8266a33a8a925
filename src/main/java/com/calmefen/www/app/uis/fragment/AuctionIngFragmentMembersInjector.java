package com.calmefen.www.app.uis.fragment;

import com.calmefen.www.app.base.BaseMVPFragmentMembersInjector;
import com.calmefen.www.app.mvp.presenter.AuctionPresenter2;

/**
 * Members injector for AuctionIngFragment that passes the AuctionPresenter2 providerProvider to
 * BaseMVPFragmentMembersInjector.injectProvider.
 */
public final class AuctionIngFragmentMembersInjector
    implements w6.a_2<AuctionIngFragment> {
  private final k7.a_2<AuctionPresenter2> providerProvider;

  public AuctionIngFragmentMembersInjector(k7.a_2<AuctionPresenter2> providerProvider) {
    this.providerProvider = providerProvider;
  }

  public static w6.a_2<AuctionIngFragment> create(
      k7.a_2<AuctionPresenter2> providerProvider) {
    return new AuctionIngFragmentMembersInjector(providerProvider);
  }

  @Override
  public void injectMembers(AuctionIngFragment instance) {
    // A null instance fails fast with NullPointerException before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMVPFragmentMembersInjector.injectProvider(instance, providerProvider);
  }
}
