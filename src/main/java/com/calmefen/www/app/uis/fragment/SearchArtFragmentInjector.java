/*
 * Dagger MembersInjector that gives a SearchArtFragment its SearchPresenter. create and the
 * constructor only keep the provider, which each injection passes unresolved to
 * BaseMVPFragmentMembersInjector.injectPresenter.
 */
package com.calmefen.www.app.uis.fragment;

import com.calmefen.www.app.base.BaseMVPFragmentMembersInjector;
import com.calmefen.www.app.mvp.presenter.SearchPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SearchArtFragmentInjector implements MembersInjector<SearchArtFragment> {
  private final Provider<SearchPresenter> presenterProvider;

  public SearchArtFragmentInjector(Provider<SearchPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SearchArtFragment> create(
      Provider<SearchPresenter> presenterProvider) {
    return new SearchArtFragmentInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SearchArtFragment instance) {
    // A null target is rejected with NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMVPFragmentMembersInjector.injectPresenter(instance, presenterProvider);
  }
}
