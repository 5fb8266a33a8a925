/*
 * Dagger MembersInjector that gives an InfluenceRankFragment its RankPresenter. The provider
 * passed to create or to the constructor is kept and handed unresolved to
 * BaseMVPFragmentMembersInjector.injectPresenter on each injection.
 */
package com.calmefen.www.app.uis.fragment;

import com.calmefen.www.app.base.BaseMVPFragmentMembersInjector;
import com.calmefen.www.app.mvp.presenter.RankPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class InfluenceRankFragmentInjector implements MembersInjector<InfluenceRankFragment> {
  private final Provider<RankPresenter> presenterProvider;

  public InfluenceRankFragmentInjector(Provider<RankPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InfluenceRankFragment> create(
      Provider<RankPresenter> presenterProvider) {
    return new InfluenceRankFragmentInjector(presenterProvider);
  }

  @Override
  public void injectMembers(InfluenceRankFragment instance) {
    // A null fragment throws NullPointerException instead of being ignored.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMVPFragmentMembersInjector.injectPresenter(instance, presenterProvider);
  }
}
