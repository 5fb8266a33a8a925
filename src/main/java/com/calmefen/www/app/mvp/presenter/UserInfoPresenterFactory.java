/*
 * Dagger factory that builds a UserInfoPresenter from the fragment given by fragmentProvider. It
 * runs membersInjector over the new instance before returning it, and create only wraps its two
 * arguments.
 */
package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPFragment;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class UserInfoPresenterFactory
    implements Factory<UserInfoPresenter> {
  /**
   * Runs after the constructor, so injected members are never visible inside the UserInfoPresenter
   * constructor.
   */
  private final MembersInjector<UserInfoPresenter> membersInjector;

  private final Provider<BaseMVPFragment> fragmentProvider;

  public UserInfoPresenterFactory(
      MembersInjector<UserInfoPresenter> membersInjector,
      Provider<BaseMVPFragment> fragmentProvider) {
    this.membersInjector = membersInjector;
    this.fragmentProvider = fragmentProvider;
  }

  /**
   * Not cached: each call reads fragmentProvider once and constructs a new presenter.
   */
  @Override
  public UserInfoPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new UserInfoPresenter(fragmentProvider.get()));
  }

  public static Factory<UserInfoPresenter> create(
      MembersInjector<UserInfoPresenter> membersInjector,
      Provider<BaseMVPFragment> fragmentProvider) {
    return new UserInfoPresenterFactory(membersInjector, fragmentProvider);
  }
}
