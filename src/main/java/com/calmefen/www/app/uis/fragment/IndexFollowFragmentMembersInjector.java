package com.calmefen.www.app.uis.fragment;

import com.calmefen.www.app.mvp.presenter.FeedPresenter3;

import javax.inject.Provider;
import dagger.MembersInjector;

/**
 * Dagger members injector that gives IndexFollowFragment its FeedPresenter3 through the shared
 * base injector.
 */
public final class IndexFollowFragmentMembersInjector implements MembersInjector<IndexFollowFragment> {
  private final Provider<FeedPresenter3> presenterProvider;

  public IndexFollowFragmentMembersInjector(Provider<FeedPresenter3> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<IndexFollowFragment> create(Provider<FeedPresenter3> presenterProvider) {
    return new IndexFollowFragmentMembersInjector(presenterProvider);}

  @Override
  public void injectMembers(IndexFollowFragment instance) {
    // Fails fast on a null target, before any presenter is requested.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.calmefen.www.app.base.BaseMVPFragmentMembersInjector.injectPresenter(instance, presenterProvider);
  }

}
