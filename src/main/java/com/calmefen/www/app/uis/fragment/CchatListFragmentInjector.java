package com.calmefen.www.app.uis.fragment;

import com.calmefen.www.app.base.BaseMVPFragmentMembersInjector;
import com.calmefen.www.app.mvp.presenter.ChatPresenter;

import java.util.Objects;

/**
 * Members injector for CchatListFragment. It passes the stored ChatPresenter provider to
 * injectPresenter; a null instance fails with NullPointerException first.
 */
public final class CchatListFragmentInjector implements
    w6.a_2<CchatListFragment> {
  private final k7.a_2<ChatPresenter> provider;

  public CchatListFragmentInjector(k7.a_2<ChatPresenter> provider) {
    this.provider = provider;
  }

  public static w6.a_2<CchatListFragment> create(
      k7.a_2<ChatPresenter> provider) {
    return new CchatListFragmentInjector(provider);
  }

  @Override
  public void injectMembers(CchatListFragment instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseMVPFragmentMembersInjector.injectPresenter(instance, provider);
  }
}
