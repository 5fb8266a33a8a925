package com.calmefen.www.app.uis.fragment;

import com.calmefen.www.app.base.BaseMVPFragmentMembersInjector;
import com.calmefen.www.app.mvp.presenter.AuctionPresenter2;
import javax.inject.Provider;
import dagger.MembersInjector;

/**
 * Members injector for AuctionIngFragment that passes the AuctionPresenter2 providerProvider to
 * BaseMVPFragmentMembersInjector.injectPresenter.
 */
public final class AuctionIngFragmentMembersInjector
    implements MembersInjector<AuctionIngFragment> {
  private final Provider<AuctionPresenter2> providerProvider;

  public AuctionIngFragmentMembersInjector(Provider<AuctionPresenter2> providerProvider) {
    this.providerProvider = providerProvider;
  }

  public static MembersInjector<AuctionIngFragment> create(
      Provider<AuctionPresenter2> providerProvider) {
    return new AuctionIngFragmentMembersInjector(providerProvider);
  }

  @Override
  public void injectMembers(AuctionIngFragment instance) {
    // A null instance fails fast with NullPointerException before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMVPFragmentMembersInjector.injectPresenter(instance, providerProvider);
  }
}
