package com.calmefen.www.app.uis.fragment;

import com.calmefen.www.app.base.BaseMVPFragmentMembersInjector;
import com.calmefen.www.app.mvp.presenter.OrderListPresenter;

/**
 * Members injector for OrderListFragment that passes the OrderListPresenter providerProvider to
 * BaseMVPFragmentMembersInjector.injectProvider.
 */
public final class OrderListFragmentMembersInjector
    implements w6.a_2<OrderListFragment> {
  private final k7.a_2<OrderListPresenter> providerProvider;

  public OrderListFragmentMembersInjector(k7.a_2<OrderListPresenter> providerProvider) {
    this.providerProvider = providerProvider;
  }

  public static w6.a_2<OrderListFragment> create(
      k7.a_2<OrderListPresenter> providerProvider) {
    return new OrderListFragmentMembersInjector(providerProvider);
  }

  @Override
  public void injectMembers(OrderListFragment instance) {
    // A null instance fails fast with NullPointerException before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMVPFragmentMembersInjector.injectProvider(instance, providerProvider);
  }
}
