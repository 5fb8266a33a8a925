/*
 * Dagger members injector for AuctionIngFragment. It holds one AuctionListPresenter provider,
 * given at construction, and uses it for every fragment passed to injectMembers, where presenter
 * injection is handed to the shared base-fragment injector.
 */
package com.calmefen.www.app.uis.fragment;

import com.calmefen.www.app.base.BaseMVPFragmentMembersInjector;
import com.calmefen.www.app.mvp.presenter.AuctionListPresenter;
import javax.inject.Provider;
import dagger.MembersInjector;

/**
 * Members injector for AuctionIngFragment that passes the AuctionListPresenter providerProvider to
 * BaseMVPFragmentMembersInjector.injectPresenter.
 */
public final class AuctionIngFragmentMembersInjector
    implements MembersInjector<AuctionIngFragment> {
  private final Provider<AuctionListPresenter> providerProvider;

  public AuctionIngFragmentMembersInjector(Provider<AuctionListPresenter> providerProvider) {
    this.providerProvider = providerProvider;
  }

  /**
   * Static factory that builds the same injector as the constructor and returns it as the
   * MembersInjector interface.
   */
  public static MembersInjector<AuctionIngFragment> create(
      Provider<AuctionListPresenter> providerProvider) {
    return new AuctionIngFragmentMembersInjector(providerProvider);
  }

  @Override
  public void injectMembers(AuctionIngFragment instance) {
    // A null target fails fast with NullPointerException before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMVPFragmentMembersInjector.injectPresenter(instance, providerProvider);
  }
}
