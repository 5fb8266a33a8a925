/*
 * Stores an OrderTabPresenter provider at construction and, for each non-null OrderTabFragment,
 * passes it to BaseMVPFragmentMembersInjector.injectPresenter.
 */
package com.calmefen.www.app.uis.fragment;

import com.calmefen.www.app.mvp.presenter.OrderTabPresenter;

import javax.inject.Provider;
import dagger.MembersInjector;

/**
 * Injector for OrderTabFragment with an OrderTabPresenter. It follows the same pattern as the other
 * members injectors.
 */
public final class OrderTabFragmentMembersInjector
    implements
      MembersInjector
    <
        OrderTabFragment
    >
{
  /**
   * Final and set once, so every injectMembers call uses the same provider.
   */
  private final Provider
      <
          OrderTabPresenter
      > presenterProvider;

  public OrderTabFragmentMembersInjector(
      Provider
        <
            OrderTabPresenter
        > presenterProvider)
  {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector
    <
        OrderTabFragment
    > create(Provider
          <
              OrderTabPresenter
          > presenterProvider)
  { return
      new OrderTabFragmentMembersInjector(presenterProvider)
;}

  @Override
  public void injectMembers(OrderTabFragment instance)
  {
    // Without a fragment there is nothing to inject into, so the call throws NullPointerException
    // with a fixed message.
    if (instance == null)
    {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Only the provider travels to the shared injector; this class never calls get() on it itself.
    com.calmefen.www.app.base.BaseMVPFragmentMembersInjector.injectPresenter(instance, presenterProvider);
  }

}
