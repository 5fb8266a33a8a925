package com.calmefen.www.app.uis.activity;

import com.calmefen.www.app.base.BaseMVPActivityMembersInjector;
import com.calmefen.www.app.mvp.presenter.FollowPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Gives a RemoveGroupSignActivity its FollowPresenter through the shared base-activity helper. It
 * holds only the provider passed to the constructor.
 */
public final class RemoveGroupSignMembersInjector implements MembersInjector<RemoveGroupSignActivity> {
  private final Provider<FollowPresenter> presenterProvider;

  public RemoveGroupSignMembersInjector(Provider<FollowPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RemoveGroupSignActivity> create(
      Provider<FollowPresenter> presenterProvider) {
    return new RemoveGroupSignMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RemoveGroupSignActivity instance) {
    // A null instance fails here with a clear message before the helper is reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMVPActivityMembersInjector.injectPresenter(instance, presenterProvider);
  }
}
