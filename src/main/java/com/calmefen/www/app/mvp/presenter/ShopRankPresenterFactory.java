/*
 * Builds ShopRankPresenter instances for dependency injection from a fragment. get() asks
 * contextProvider for the fragment, constructs a new presenter with it, passes it through
 * membersInjector and returns it, so every call yields a separate presenter. create is a static
 * form of the constructor with the same arguments.
 */
package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPFragment;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ShopRankPresenterFactory implements Factory<ShopRankPresenter> {
  private final MembersInjector<ShopRankPresenter> membersInjector;

  private final Provider<BaseMVPFragment> contextProvider;

  public ShopRankPresenterFactory(MembersInjector<ShopRankPresenter> membersInjector,
      Provider<BaseMVPFragment> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public ShopRankPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new ShopRankPresenter(contextProvider.get()));
  }

  public static Factory<ShopRankPresenter> create(
      MembersInjector<ShopRankPresenter> membersInjector,
      Provider<BaseMVPFragment> contextProvider) {
    return new ShopRankPresenterFactory(membersInjector, contextProvider);
  }
}
