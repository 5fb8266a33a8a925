/*
 * Dagger members injector for CchatListFragment, built around a ChatPresenter provider. Each
 * injectMembers call checks the fragment for null and then delegates to
 * BaseMVPFragmentMembersInjector.injectPresenter.
 */
package com.calmefen.www.app.uis.fragment;

import com.calmefen.www.app.base.BaseMVPFragmentMembersInjector;
import com.calmefen.www.app.mvp.presenter.ChatPresenter;

import java.util.Objects;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class CchatListFragmentInjector implements
    MembersInjector<CchatListFragment> {
  private final Provider<ChatPresenter> provider;

  public CchatListFragmentInjector(Provider<ChatPresenter> provider) {
    this.provider = provider;
  }

  /**
   * Static factory equivalent to the public constructor.
   */
  public static MembersInjector<CchatListFragment> create(
      Provider<ChatPresenter> provider) {
    return new CchatListFragmentInjector(provider);
  }

  @Override
  public void injectMembers(CchatListFragment instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseMVPFragmentMembersInjector.injectPresenter(instance, provider);
  }
}
