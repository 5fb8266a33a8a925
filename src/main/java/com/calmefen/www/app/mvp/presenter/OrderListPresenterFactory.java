/*
 * Builds OrderListPresenter instances for dependency injection from a fragment. Each get() asks
 * contextProvider for the fragment, constructs a new presenter with it, applies membersInjector
 * and returns the result, so separate calls give separate presenters. create is a static
 * equivalent of the constructor.
 */
package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPFragment;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class OrderListPresenterFactory implements Factory<OrderListPresenter> {
  private final MembersInjector<OrderListPresenter> membersInjector;

  /**
   * Supplies the fragment passed to each new presenter.
   */
  private final Provider<BaseMVPFragment> contextProvider;

  public OrderListPresenterFactory(MembersInjector<OrderListPresenter> membersInjector,
      Provider<BaseMVPFragment> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public OrderListPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new OrderListPresenter(contextProvider.get()));
  }

  public static Factory<OrderListPresenter> create(
      MembersInjector<OrderListPresenter> membersInjector,
      Provider<BaseMVPFragment> contextProvider) {
    return new OrderListPresenterFactory(membersInjector, contextProvider);
  }
}
