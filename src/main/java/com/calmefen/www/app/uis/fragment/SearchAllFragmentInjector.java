/*
 * Dagger MembersInjector that gives a SearchAllFragment its SearchPresenter. The provider is
 * stored once and handed unresolved to BaseMVPFragmentMembersInjector.injectPresenter on every
 * injectMembers call.
 */
package com.calmefen.www.app.uis.fragment;

import com.calmefen.www.app.base.BaseMVPFragmentMembersInjector;
import com.calmefen.www.app.mvp.presenter.SearchPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SearchAllFragmentInjector implements MembersInjector<SearchAllFragment> {
  private final Provider<SearchPresenter> presenterProvider;

  public SearchAllFragmentInjector(Provider<SearchPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SearchAllFragment> create(
      Provider<SearchPresenter> presenterProvider) {
    return new SearchAllFragmentInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SearchAllFragment instance) {
    // A null fragment throws NullPointerException rather than being skipped.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMVPFragmentMembersInjector.injectPresenter(instance, presenterProvider);
  }
}
