/*
 * Members injector that wires HomeFragment to an EmptyPresenter provider, the same presenter type
 * used for HomeAuctionListFragment.
 */
package com.calmefen.www.app.uis.fragment;

import com.calmefen.www.app.mvp.presenter.EmptyPresenter;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class HomeFragmentMembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<EmptyPresenter> presenterProvider;

  public HomeFragmentMembersInjector(Provider<EmptyPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Factory returning a new injector around the given provider; it has the same effect as calling
   * the constructor.
   */
  public static MembersInjector<HomeFragment> create(Provider<EmptyPresenter> presenterProvider) {
    return new HomeFragmentMembersInjector(presenterProvider);}

  @Override
  public void injectMembers(HomeFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Only the presenter is injected; the provider goes to the base injector as is.
    com.calmefen.www.app.base.BaseMVPFragmentMembersInjector.injectPresenter(instance, presenterProvider);
  }

}
