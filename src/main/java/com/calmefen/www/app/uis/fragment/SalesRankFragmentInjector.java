/*
 * Dagger MembersInjector that gives a SalesRankFragment its RankPresenter. It keeps the provider
 * given at construction and passes it unresolved to BaseMVPFragmentMembersInjector.injectPresenter
 * for each fragment injected.
 */
package com.calmefen.www.app.uis.fragment;

import com.calmefen.www.app.base.BaseMVPFragmentMembersInjector;
import com.calmefen.www.app.mvp.presenter.RankPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SalesRankFragmentInjector implements MembersInjector<SalesRankFragment> {
  private final Provider<RankPresenter> presenterProvider;

  public SalesRankFragmentInjector(Provider<RankPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SalesRankFragment> create(
      Provider<RankPresenter> presenterProvider) {
    return new SalesRankFragmentInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SalesRankFragment instance) {
    // A null fragment fails fast with NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMVPFragmentMembersInjector.injectPresenter(instance, presenterProvider);
  }
}
