/*
 * Dagger MembersInjector whose create factory and constructor both only store a
 * ShopDynamicPresenter provider. Each injectMembers call hands that provider, unresolved, to
 * BaseMVPFragmentMembersInjector.injectPresenter.
 */
package com.calmefen.www.app.uis.fragment;

import com.calmefen.www.app.base.BaseMVPFragmentMembersInjector;
import com.calmefen.www.app.mvp.presenter.ShopDynamicPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Supplies a ShopFeedFragment with its ShopDynamicPresenter through the shared base injector. A null
 * fragment throws NullPointerException instead of being skipped.
 */
public final class ShopFeedFragmentInjector implements MembersInjector<ShopFeedFragment> {
  /**
   * Kept for the injector's lifetime and reused for every fragment it injects.
   */
  private final Provider<ShopDynamicPresenter> presenterProvider;

  public ShopFeedFragmentInjector(Provider<ShopDynamicPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ShopFeedFragment> create(
      Provider<ShopDynamicPresenter> presenterProvider) {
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
