package com.calmefen.www.app.mvp.presenter;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import com.calmefen.www.app.base.BaseMVPActivity;
import javax.inject.Provider;
import dagger.MembersInjector;

/**
 * Produces CoinToGoodsPresenter instances, built from a BaseMVPActivity provider.
 */
public final class CoinToGoodsPresenterFactory implements Factory<CoinToGoodsPresenter> {
  private final MembersInjector<CoinToGoodsPresenter> membersInjector;

  private final Provider<BaseMVPActivity> provider;

  public CoinToGoodsPresenterFactory(MembersInjector<CoinToGoodsPresenter> membersInjector,
      Provider<BaseMVPActivity> provider) {
    this.membersInjector = membersInjector;
    this.provider = provider;
  }

  /**
   * Each call constructs a new CoinToGoodsPresenter from the provider's current value. There is no
   * caching.
   */
  @Override
  public CoinToGoodsPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new CoinToGoodsPresenter(provider.get()));
  }

  public static Factory<CoinToGoodsPresenter> create(
      MembersInjector<CoinToGoodsPresenter> membersInjector,
      Provider<BaseMVPActivity> provider) {
    return new CoinToGoodsPresenterFactory(membersInjector, provider);
  }
}
