package com.calmefen.www.app.uis.fragment;

import com.calmefen.www.app.mvp.presenter.EnjoyPresenter2;

import javax.inject.Provider;
import dagger.MembersInjector;

/**
 * Dagger members injector that gives ShopDynamicFragment its EnjoyPresenter2 through the shared
 * base injector.
 */
public final class ShopDynamicFragmentMembersInjector implements MembersInjector<ShopDynamicFragment> {
  private final Provider<EnjoyPresenter2> presenterProvider;

  public ShopDynamicFragmentMembersInjector(Provider<EnjoyPresenter2> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ShopDynamicFragment> create(Provider<EnjoyPresenter2> presenterProvider) {
    return new ShopDynamicFragmentMembersInjector(presenterProvider);}

  @Override
  public void injectMembers(ShopDynamicFragment instance) {
    // Fails fast on a null target, before any presenter is requested.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.calmefen.www.app.base.BaseMVPFragmentMembersInjector.injectPresenter(instance, presenterProvider);
  }

}
