/*
 * Dagger members injector for OrderListFragment. The OrderListPresenter provider set at
 * construction is reused for every fragment passed to injectMembers, and presenter injection is
 * left to the shared base-fragment injector.
 */
package com.calmefen.www.app.uis.fragment;

import com.calmefen.www.app.base.BaseMVPFragmentMembersInjector;
import com.calmefen.www.app.mvp.presenter.OrderListPresenter;
import javax.inject.Provider;
import dagger.MembersInjector;

/**
 * Members injector for OrderListFragment that passes the OrderListPresenter providerProvider to
 * BaseMVPFragmentMembersInjector.injectPresenter.
 */
public final class OrderListFragmentMembersInjector
    implements MembersInjector<OrderListFragment> {
  private final Provider<OrderListPresenter> providerProvider;

  public OrderListFragmentMembersInjector(Provider<OrderListPresenter> providerProvider) {
    this.providerProvider = providerProvider;
  }

  /**
   * Static factory that builds the injector and returns it as the MembersInjector interface.
   */
  public static MembersInjector<OrderListFragment> create(
      Provider<OrderListPresenter> providerProvider) {
    return new OrderListFragmentMembersInjector(providerProvider);
  }

  @Override
  public void injectMembers(OrderListFragment instance) {
    // A null target throws NullPointerException before any injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMVPFragmentMembersInjector.injectPresenter(instance, providerProvider);
  }
}
