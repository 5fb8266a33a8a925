/*
 * Dagger members injector for FansRankFragment. One RankPresenter provider is held from
 * construction and used for each injectMembers call, which hands presenter injection to the shared
 * base-fragment injector.
 */
package com.calmefen.www.app.uis.fragment;

import com.calmefen.www.app.base.BaseMVPFragmentMembersInjector;
import com.calmefen.www.app.mvp.presenter.RankPresenter;
import javax.inject.Provider;
import dagger.MembersInjector;

/**
 * Members injector for FansRankFragment that passes the RankPresenter providerProvider to
 * BaseMVPFragmentMembersInjector.injectPresenter.
 */
public final class FansRankFragmentMembersInjector
    implements MembersInjector<FansRankFragment> {
  private final Provider<RankPresenter> providerProvider;

  public FansRankFragmentMembersInjector(Provider<RankPresenter> providerProvider) {
    this.providerProvider = providerProvider;
  }

  /**
   * Factory equivalent to the constructor, typed as MembersInjector.
   */
  public static MembersInjector<FansRankFragment> create(
      Provider<RankPresenter> providerProvider) {
    return new FansRankFragmentMembersInjector(providerProvider);
  }

  @Override
  public void injectMembers(FansRankFragment instance) {
    // A null fragment fails fast with NullPointerException before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMVPFragmentMembersInjector.injectPresenter(instance, providerProvider);
  }
}
