package com.calmefen.www.app.uis.fragment;

import com.calmefen.www.app.base.BaseMVPFragmentMembersInjector;
import com.calmefen.www.app.mvp.presenter.EnjoyPresenter2;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Supplies a ShopFeedFragment with its EnjoyPresenter2 through the shared base injector. A null
 * fragment throws NullPointerException instead of being skipped.
 */
public final class ShopFeedFragmentInjector implements MembersInjector<ShopFeedFragment> {
  private final Provider<EnjoyPresenter2> presenterProvider;

  public ShopFeedFragmentInjector(Provider<EnjoyPresenter2> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ShopFeedFragment> create(
      Provider<EnjoyPresenter2> presenterProvider) {
    return new ShopFeedFragmentInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ShopFeedFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMVPFragmentMembersInjector.injectPresenter(instance, presenterProvider);
  }
}
