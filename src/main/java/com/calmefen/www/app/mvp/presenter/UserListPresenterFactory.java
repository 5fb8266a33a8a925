package com.calmefen.www.app.mvp.presenter;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import com.calmefen.www.app.base.BaseMVPActivity;

/**
 * Produces UserListPresenter instances, built from a BaseMVPActivity provider.
 */
public final class UserListPresenterFactory implements Factory<UserListPresenter> {
  private final w6.a_2<UserListPresenter> membersInjector;

  private final k7.a_2<BaseMVPActivity> provider;

  public UserListPresenterFactory(w6.a_2<UserListPresenter> membersInjector,
      k7.a_2<BaseMVPActivity> provider) {
    this.membersInjector = membersInjector;
    this.provider = provider;
  }

  /**
   * Each call constructs a new UserListPresenter from the provider's current value. There is no
   * caching.
   */
  @Override
  public UserListPresenter get() {
    return MembersInjectors.a(membersInjector, new UserListPresenter(provider.get()));
  }

  public static Factory<UserListPresenter> create(
      w6.a_2<UserListPresenter> membersInjector,
      k7.a_2<BaseMVPActivity> provider) {
    return new UserListPresenterFactory(membersInjector, provider);
  }
}
