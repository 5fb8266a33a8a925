package com.calmefen.www.app.uis.fragment;

import com.calmefen.www.app.base.BaseMVPFragmentMembersInjector;
import com.calmefen.www.app.mvp.presenter.SpecialPresenter;
import javax.inject.Provider;
import dagger.MembersInjector;

/**
 * Members injector for AuctionListFragment2 that passes the SpecialPresenter providerProvider to
 * BaseMVPFragmentMembersInjector.injectPresenter.
 */
public final class ShopFragmentMembersInjector
    implements MembersInjector<AuctionListFragment2> {
  private final Provider<SpecialPresenter> providerProvider;

  public ShopFragmentMembersInjector(Provider<SpecialPresenter> providerProvider) {
    this.providerProvider = providerProvider;
  }

  public static MembersInjector<AuctionListFragment2> create(
      Provider<SpecialPresenter> providerProvider) {
    return new ShopFragmentMembersInjector(providerProvider);
  }

  @Override
  public void injectMembers(AuctionListFragment2 instance) {
    // A null instance fails fast with NullPointerException before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMVPFragmentMembersInjector.injectPresenter(instance, providerProvider);
  }
}
