/*
 * Dagger members injector for HomeAuctionListFragment, whose presenter comes from a Provider of
 * EmptyPresenter handed over at construction.
 */
package com.calmefen.www.app.uis.fragment;

import com.calmefen.www.app.mvp.presenter.EmptyPresenter;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class HomeAuctionListFragmentMembersInjector implements MembersInjector<HomeAuctionListFragment> {
  private final Provider<EmptyPresenter> presenterProvider;

  public HomeAuctionListFragmentMembersInjector(Provider<EmptyPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HomeAuctionListFragment> create(Provider<EmptyPresenter> presenterProvider) {
    return new HomeAuctionListFragmentMembersInjector(presenterProvider);}

  @Override
  public void injectMembers(HomeAuctionListFragment instance) {
    // Rejects a null fragment with a NullPointerException so injection does not proceed on a
    // missing target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Passes the provider on unchanged to the shared base-fragment injector, which sets the
    // presenter.
    com.calmefen.www.app.base.BaseMVPFragmentMembersInjector.injectPresenter(instance, presenterProvider);
  }

}
