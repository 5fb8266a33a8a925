/*
 * Injects a UserFeedPresenter into a CollectionActivity. create or the constructor stores the
 * provider, and injectMembers forwards it, with a non-null activity, to
 * BaseMVPActivityMembersInjector.injectPresenter.
 */
package com.calmefen.www.app.uis.activity;

import com.calmefen.www.app.base.BaseMVPActivityMembersInjector;
import com.calmefen.www.app.mvp.presenter.UserFeedPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class CollectionActivityMembersInjector implements MembersInjector<CollectionActivity> {
  private final Provider<UserFeedPresenter> presenterProvider;

  public CollectionActivityMembersInjector(Provider<UserFeedPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CollectionActivity> create(
      Provider<UserFeedPresenter> presenterProvider) {
    return new CollectionActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CollectionActivity instance) {
    // The activity is checked before anything else is touched. A null one throws
    // NullPointerException, and the helper call below is then skipped.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMVPActivityMembersInjector.injectPresenter(instance, presenterProvider);
  }
}
