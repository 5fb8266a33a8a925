/*
 * create and the constructor both wrap one provider. Every injectMembers call checks the activity
 * for null first and then makes a single call to BaseMVPActivityMembersInjector.injectPresenter.
 */
package com.calmefen.www.app.uis.activity;

import com.calmefen.www.app.base.BaseMVPActivityMembersInjector;
import com.calmefen.www.app.mvp.presenter.UserCommentPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Gives a CommentActiviy its UserCommentPresenter through the shared base-activity helper. It holds
 * only the provider passed to the constructor.
 */
public final class CommentActivityMembersInjector implements MembersInjector<CommentActiviy> {
  private final Provider<UserCommentPresenter> presenterProvider;

  public CommentActivityMembersInjector(Provider<UserCommentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Returns a new injector each time it is called. Two injectors built from one provider behave
   * the same, because neither keeps any other state.
   */
  public static MembersInjector<CommentActiviy> create(
      Provider<UserCommentPresenter> presenterProvider) {
    return new CommentActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CommentActiviy instance) {
    // A null activity throws NullPointerException here, so the activity passed on to the helper
    // below is never null.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMVPActivityMembersInjector.injectPresenter(instance, presenterProvider);
  }
}
