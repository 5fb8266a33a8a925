/*
 * Dagger MembersInjector that gives an AutionDetailsFragment its AuctionPresenter. The create
 * factory and the constructor only store the provider, and each injectMembers call passes it
 * unresolved to BaseMVPFragmentMembersInjector.injectPresenter.
 */
package com.calmefen.www.app.uis.fragment;

import com.calmefen.www.app.base.BaseMVPFragmentMembersInjector;
import com.calmefen.www.app.mvp.presenter.AuctionPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AuctionDetailsFragmentInjector implements MembersInjector<AutionDetailsFragment> {
  private final Provider<AuctionPresenter> presenterProvider;

  public AuctionDetailsFragmentInjector(Provider<AuctionPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AutionDetailsFragment> create(
      Provider<AuctionPresenter> presenterProvider) {
    return new AuctionDetailsFragmentInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AutionDetailsFragment instance) {
    // A null target fails fast with NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMVPFragmentMembersInjector.injectPresenter(instance, presenterProvider);
  }
}
