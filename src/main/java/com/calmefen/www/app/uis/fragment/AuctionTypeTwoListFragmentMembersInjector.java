/*
 * Members injector that supplies AuctionTypeTwoListFragment with a SpecialPresenter, the same
 * presenter type its type-one sibling receives.
 */
package com.calmefen.www.app.uis.fragment;

import com.calmefen.www.app.mvp.presenter.SpecialPresenter;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class AuctionTypeTwoListFragmentMembersInjector implements MembersInjector<AuctionTypeTwoListFragment> {
  private final Provider<SpecialPresenter> presenterProvider;

  public AuctionTypeTwoListFragmentMembersInjector(Provider<SpecialPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AuctionTypeTwoListFragment> create(Provider<SpecialPresenter> presenterProvider) {
    return new AuctionTypeTwoListFragmentMembersInjector(presenterProvider);}

  @Override
  public void injectMembers(AuctionTypeTwoListFragment instance) {
    // A null target stops here with a NullPointerException, before the provider reaches the base
    // injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Presenter assignment is left to BaseMVPFragmentMembersInjector, which receives the provider
    // itself rather than a ready instance.
    com.calmefen.www.app.base.BaseMVPFragmentMembersInjector.injectPresenter(instance, presenterProvider);
  }

}
