package com.calmefen.www.app.uis.fragment;

import com.calmefen.www.app.base.BaseMVPFragmentMembersInjector;
import com.calmefen.www.app.mvp.presenter.RankPresenter;

/**
 * Members injector for FansRankFragment that passes the RankPresenter providerProvider to
 * BaseMVPFragmentMembersInjector.injectProvider.
 */
public final class FansRankFragmentMembersInjector
    implements w6.a_2<FansRankFragment> {
  private final k7.a_2<RankPresenter> providerProvider;

  public FansRankFragmentMembersInjector(k7.a_2<RankPresenter> providerProvider) {
    this.providerProvider = providerProvider;
  }

  public static w6.a_2<FansRankFragment> create(
      k7.a_2<RankPresenter> providerProvider) {
    return new FansRankFragmentMembersInjector(providerProvider);
  }

  @Override
  public void injectMembers(FansRankFragment instance) {
    // A null instance fails fast with NullPointerException before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMVPFragmentMembersInjector.injectProvider(instance, providerProvider);
  }
}
