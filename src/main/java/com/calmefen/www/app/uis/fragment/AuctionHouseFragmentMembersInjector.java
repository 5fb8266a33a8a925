package com.calmefen.www.app.uis.fragment;

import com.calmefen.www.app.base.BaseMVPFragmentMembersInjector;
import com.calmefen.www.app.mvp.presenter.AuctionPresenter;

import javax.inject.Provider;
import dagger.MembersInjector;

/**
 * Gives a AutionHouseFragment its AuctionPresenter through the shared base-fragment helper.
 */
public final class AuctionHouseFragmentMembersInjector implements MembersInjector<AutionHouseFragment> {
  private final Provider<AuctionPresenter> presenterProvider;

  public AuctionHouseFragmentMembersInjector(Provider<AuctionPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AutionHouseFragment> create(Provider<AuctionPresenter> presenterProvider) {
    return new AuctionHouseFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AutionHouseFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMVPFragmentMembersInjector.injectPresenter(instance, presenterProvider);
  }
}
