package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPFragment;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import dagger.MembersInjector;

/**
 * Factory producing UserInfoPresenter from a fragment provider.
 */
public final class UserInfoPresenterFactory
    implements Factory<UserInfoPresenter> {
  private final MembersInjector<UserInfoPresenter> membersInjector;

  private final Provider<BaseMVPFragment> appProvider;

  public UserInfoPresenterFactory(
      MembersInjector<UserInfoPresenter> membersInjector,
      Provider<BaseMVPFragment> appProvider) {
    this.membersInjector = membersInjector;
    this.appProvider = appProvider;
  }

  /**
   * Not cached: each call reads appProvider once and constructs a new presenter.
   */
  @Override
  public UserInfoPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new UserInfoPresenter(appProvider.get()));
  }

  /**
   * Equivalent to calling the constructor with the same arguments.
   */
  public static Factory<UserInfoPresenter> create(
      MembersInjector<UserInfoPresenter> membersInjector,
      Provider<BaseMVPFragment> appProvider) {
    return new UserInfoPresenterFactory(membersInjector, appProvider);
  }
}
