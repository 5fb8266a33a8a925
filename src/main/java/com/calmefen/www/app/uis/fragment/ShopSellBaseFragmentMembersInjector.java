/*
 * Dagger members injector for ShopSellBaseFragment. One GoodsListPresenter provider is stored at
 * construction and used on every injectMembers call, which hands presenter injection to the shared
 * base-fragment injector.
 */
package com.calmefen.www.app.uis.fragment;

import com.calmefen.www.app.base.BaseMVPFragmentMembersInjector;
import com.calmefen.www.app.mvp.presenter.GoodsListPresenter;
import javax.inject.Provider;
import dagger.MembersInjector;

/**
 * Members injector for ShopSellBaseFragment that passes the GoodsListPresenter providerProvider to
 * BaseMVPFragmentMembersInjector.injectPresenter.
 */
public final class ShopSellBaseFragmentMembersInjector
    implements MembersInjector<ShopSellBaseFragment> {
  private final Provider<GoodsListPresenter> providerProvider;

  public ShopSellBaseFragmentMembersInjector(Provider<GoodsListPresenter> providerProvider) {
    this.providerProvider = providerProvider;
  }

  /**
   * Static factory equivalent to the constructor, returning the MembersInjector interface.
   */
  public static MembersInjector<ShopSellBaseFragment> create(
      Provider<GoodsListPresenter> providerProvider) {
    return new ShopSellBaseFragmentMembersInjector(providerProvider);
  }

  @Override
  public void injectMembers(ShopSellBaseFragment instance) {
    // A null fragment fails fast with NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMVPFragmentMembersInjector.injectPresenter(instance, providerProvider);
  }
}
