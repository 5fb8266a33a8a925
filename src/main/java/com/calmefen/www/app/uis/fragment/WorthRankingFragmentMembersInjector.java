/*
 * Dagger members injector that gives WorthRankingFragment a ShopRankPresenter from the provider it
 * was built with.
 */
package com.calmefen.www.app.uis.fragment;

import com.calmefen.www.app.mvp.presenter.ShopRankPresenter;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class WorthRankingFragmentMembersInjector implements MembersInjector<WorthRankingFragment> {
  private final Provider<ShopRankPresenter> presenterProvider;

  public WorthRankingFragmentMembersInjector(Provider<ShopRankPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WorthRankingFragment> create(Provider<ShopRankPresenter> presenterProvider) {
    return new WorthRankingFragmentMembersInjector(presenterProvider);}

  @Override
  public void injectMembers(WorthRankingFragment instance) {
    // The null check runs first, so a missing fragment ends in NullPointerException and the
    // provider is not passed on.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Presenter injection is delegated to BaseMVPFragmentMembersInjector.
    com.calmefen.www.app.base.BaseMVPFragmentMembersInjector.injectPresenter(instance, presenterProvider);
  }

}
