package com.calmefen.www.app.uis.activity;

import com.calmefen.www.app.base.BaseMVPActivityMembersInjector;
import com.calmefen.www.app.mvp.presenter.CommentPresenter2;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Gives a CommentActiviy its CommentPresenter2 through the shared base-activity helper. It holds
 * only the provider passed to the constructor.
 */
public final class CommentActivityMembersInjector implements MembersInjector<CommentActiviy> {
  private final Provider<CommentPresenter2> presenterProvider;

  public CommentActivityMembersInjector(Provider<CommentPresenter2> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CommentActiviy> create(
      Provider<CommentPresenter2> presenterProvider) {
    return new CommentActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CommentActiviy instance) {
    // A null instance fails here with a clear message before the helper is reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMVPActivityMembersInjector.injectPresenter(instance, presenterProvider);
  }
}
