/*
 * Dagger members injector that gives AuctionTypeOneListFragment a SpecialPresenter by forwarding
 * its stored provider to the shared base-fragment injector.
 */
package com.calmefen.www.app.uis.fragment;

import com.calmefen.www.app.mvp.presenter.SpecialPresenter;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class AuctionTypeOneListFragmentMembersInjector implements MembersInjector<AuctionTypeOneListFragment> {
  private final Provider<SpecialPresenter> presenterProvider;

  public AuctionTypeOneListFragmentMembersInjector(Provider<SpecialPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AuctionTypeOneListFragment> create(Provider<SpecialPresenter> presenterProvider) {
    return new AuctionTypeOneListFragmentMembersInjector(presenterProvider);}

  @Override
  public void injectMembers(AuctionTypeOneListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider, not a presenter, is passed on, so this class never calls get() and leaves
    // creating the presenter to the base injector.
    com.calmefen.www.app.base.BaseMVPFragmentMembersInjector.injectPresenter(instance, presenterProvider);
  }

}
