/*
 * Dagger MembersInjector that gives a SearchWorkFragment its SearchPresenter. It keeps one
 * provider and passes it unresolved to BaseMVPFragmentMembersInjector.injectPresenter for every
 * fragment it injects.
 */
package com.calmefen.www.app.uis.fragment;

import com.calmefen.www.app.base.BaseMVPFragmentMembersInjector;
import com.calmefen.www.app.mvp.presenter.SearchPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SearchWorkFragmentInjector implements MembersInjector<SearchWorkFragment> {
  private final Provider<SearchPresenter> presenterProvider;

  public SearchWorkFragmentInjector(Provider<SearchPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SearchWorkFragment> create(
      Provider<SearchPresenter> presenterProvider) {
    return new SearchWorkFragmentInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SearchWorkFragment instance) {
    // Null targets fail fast with NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMVPFragmentMembersInjector.injectPresenter(instance, presenterProvider);
  }
}
