/*
 * Keeps one FollowFeedPresenter provider and applies it to every IndexFollowFragment given to
 * injectMembers; create and the constructor build the same object.
 */
package com.calmefen.www.app.uis.fragment;

import com.calmefen.www.app.mvp.presenter.FollowFeedPresenter;

import javax.inject.Provider;
import dagger.MembersInjector;

/**
 * Dagger members injector that gives IndexFollowFragment its FollowFeedPresenter through the shared
 * base injector.
 */
public final class IndexFollowFragmentMembersInjector implements MembersInjector<IndexFollowFragment> {
  private final Provider<FollowFeedPresenter> presenterProvider;

  public IndexFollowFragmentMembersInjector(Provider<FollowFeedPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<IndexFollowFragment> create(Provider<FollowFeedPresenter> presenterProvider) {
    return new IndexFollowFragmentMembersInjector(presenterProvider);}

  @Override
  public void injectMembers(IndexFollowFragment instance) {
    // Null input is refused with a NullPointerException before any injection work.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The stored provider goes to the base injector as is, so each call gets whatever presenter
    // that provider returns.
    com.calmefen.www.app.base.BaseMVPFragmentMembersInjector.injectPresenter(instance, presenterProvider);
  }

}
