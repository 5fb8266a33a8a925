package com.calmefen.www.app.uis.fragment;

import com.calmefen.www.app.base.BaseMVPFragmentMembersInjector;
import com.calmefen.www.app.mvp.presenter.CommentPresenter;

import javax.inject.Provider;
import dagger.MembersInjector;

/**
 * Gives a ShopCommentFragment its CommentPresenter through the shared base-fragment helper.
 */
public final class ShopCommentFragmentMembersInjector implements MembersInjector<ShopCommentFragment> {
  private final Provider<CommentPresenter> presenterProvider;

  public ShopCommentFragmentMembersInjector(Provider<CommentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ShopCommentFragment> create(Provider<CommentPresenter> presenterProvider) {
    return new ShopCommentFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ShopCommentFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMVPFragmentMembersInjector.injectPresenter(instance, presenterProvider);
  }
}
