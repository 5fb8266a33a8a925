/*
 * Dagger MembersInjector that gives an IndexItemFragment its WorkPresenter. It stores the provider
 * once and, on each injectMembers call, passes it unresolved to
 * BaseMVPFragmentMembersInjector.injectPresenter.
 */
package com.calmefen.www.app.uis.fragment;

import com.calmefen.www.app.base.BaseMVPFragmentMembersInjector;
import com.calmefen.www.app.mvp.presenter.WorkPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class IndexItemFragmentInjector implements MembersInjector<IndexItemFragment> {
  private final Provider<WorkPresenter> presenterProvider;

  public IndexItemFragmentInjector(Provider<WorkPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<IndexItemFragment> create(
      Provider<WorkPresenter> presenterProvider) {
    return new IndexItemFragmentInjector(presenterProvider);
  }

  @Override
  public void injectMembers(IndexItemFragment instance) {
    // Null targets are rejected with NullPointerException rather than skipped.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMVPFragmentMembersInjector.injectPresenter(instance, presenterProvider);
  }
}
