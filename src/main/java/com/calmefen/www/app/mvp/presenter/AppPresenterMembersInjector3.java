package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPFragment;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Factory producing UserInfoPresenter from a fragment provider.
 */
public final class AppPresenterMembersInjector3
    implements Factory<UserInfoPresenter> {
  private final w6.a_2<UserInfoPresenter> membersInjector;

  private final k7.a_2<BaseMVPFragment> appProvider;

  public AppPresenterMembersInjector3(
      w6.a_2<UserInfoPresenter> membersInjector,
      k7.a_2<BaseMVPFragment> appProvider) {
    this.membersInjector = membersInjector;
    this.appProvider = appProvider;
  }

  /**
   * Not cached: each call reads appProvider once and constructs a new presenter.
   */
  @Override
  public UserInfoPresenter get() {
    return MembersInjectors.a(
        membersInjector, new UserInfoPresenter(appProvider.get()));
  }

  /**
   * Equivalent to calling the constructor with the same arguments.
   */
  public static Factory<UserInfoPresenter> create(
      w6.a_2<UserInfoPresenter> membersInjector,
      k7.a_2<BaseMVPFragment> appProvider) {
    return new AppPresenterMembersInjector3(membersInjector, appProvider);
  }
}
