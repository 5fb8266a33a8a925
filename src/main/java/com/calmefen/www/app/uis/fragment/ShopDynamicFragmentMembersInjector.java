/*
 * Wraps a ShopDynamicPresenter provider and applies it to each ShopDynamicFragment passed in,
 * after checking the fragment is not null.
 */
package com.calmefen.www.app.uis.fragment;

import com.calmefen.www.app.mvp.presenter.ShopDynamicPresenter;

import javax.inject.Provider;
import dagger.MembersInjector;

/**
 * Dagger members injector that gives ShopDynamicFragment its ShopDynamicPresenter through the shared
 * base injector.
 */
public final class ShopDynamicFragmentMembersInjector implements MembersInjector<ShopDynamicFragment> {
  private final Provider<ShopDynamicPresenter> presenterProvider;

  public ShopDynamicFragmentMembersInjector(Provider<ShopDynamicPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Equivalent to the constructor; returns a fresh injector on every call.
   */
  public static MembersInjector<ShopDynamicFragment> create(Provider<ShopDynamicPresenter> presenterProvider) {
    return new ShopDynamicFragmentMembersInjector(presenterProvider);}

  @Override
  public void injectMembers(ShopDynamicFragment instance) {
    // A missing fragment raises NullPointerException here, so the base injector only sees real
    // instances.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.calmefen.www.app.base.BaseMVPFragmentMembersInjector.injectPresenter(instance, presenterProvider);
  }

}
