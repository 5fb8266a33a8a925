package com.calmefen.www.app.uis.activity;

import com.calmefen.www.app.base.BaseMVPFragmentMembersInjector;
import com.calmefen.www.app.mvp.presenter.IndexMessagePresenter;

import javax.inject.Provider;
import dagger.MembersInjector;

/**
 * Gives a IndexMessageFragment its IndexMessagePresenter through the shared base-fragment helper.
 */
public final class IndexMessageFragmentMembersInjector implements MembersInjector<IndexMessageFragment> {
  private final Provider<IndexMessagePresenter> presenterProvider;

  public IndexMessageFragmentMembersInjector(Provider<IndexMessagePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<IndexMessageFragment> create(Provider<IndexMessagePresenter> presenterProvider) {
    return new IndexMessageFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(IndexMessageFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMVPFragmentMembersInjector.injectPresenter(instance, presenterProvider);
  }
}
