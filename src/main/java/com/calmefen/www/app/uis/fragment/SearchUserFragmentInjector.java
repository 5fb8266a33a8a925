/*
 * Dagger MembersInjector that gives a SearchUserFragment its SearchPresenter. The stored provider
 * goes unresolved to BaseMVPFragmentMembersInjector.injectPresenter each time injectMembers runs.
 */
package com.calmefen.www.app.uis.fragment;

import com.calmefen.www.app.base.BaseMVPFragmentMembersInjector;
import com.calmefen.www.app.mvp.presenter.SearchPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SearchUserFragmentInjector implements MembersInjector<SearchUserFragment> {
  private final Provider<SearchPresenter> presenterProvider;

  public SearchUserFragmentInjector(Provider<SearchPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SearchUserFragment> create(
      Provider<SearchPresenter> presenterProvider) {
    return new SearchUserFragmentInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SearchUserFragment instance) {
    // A null fragment throws NullPointerException instead of being ignored.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMVPFragmentMembersInjector.injectPresenter(instance, presenterProvider);
  }
}
