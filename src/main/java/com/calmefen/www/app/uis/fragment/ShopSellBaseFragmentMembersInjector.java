package com.calmefen.www.app.uis.fragment;

import com.calmefen.www.app.base.BaseMVPFragmentMembersInjector;
import com.calmefen.www.app.mvp.presenter.GoodsListPresenter;

/**
 * Members injector for ShopSellBaseFragment that passes the GoodsListPresenter providerProvider to
 * BaseMVPFragmentMembersInjector.injectProvider.
 */
public final class ShopSellBaseFragmentMembersInjector
    implements w6.a_2<ShopSellBaseFragment> {
  private final k7.a_2<GoodsListPresenter> providerProvider;

  public ShopSellBaseFragmentMembersInjector(k7.a_2<GoodsListPresenter> providerProvider) {
    this.providerProvider = providerProvider;
  }

  public static w6.a_2<ShopSellBaseFragment> create(
      k7.a_2<GoodsListPresenter> providerProvider) {
    return new ShopSellBaseFragmentMembersInjector(providerProvider);
  }

  @Override
  public void injectMembers(ShopSellBaseFragment instance) {
    // A null instance fails fast with NullPointerException before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMVPFragmentMembersInjector.injectProvider(instance, providerProvider);
  }
}
