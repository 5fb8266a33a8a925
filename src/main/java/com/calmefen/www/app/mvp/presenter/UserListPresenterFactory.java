/*
 * Dagger factory that builds a new UserListPresenter from the provided activity on each get() and
 * applies member injection before returning it.
 */
package com.calmefen.www.app.mvp.presenter;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import com.calmefen.www.app.base.BaseMVPActivity;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class UserListPresenterFactory implements Factory<UserListPresenter> {
  private final MembersInjector<UserListPresenter> membersInjector;

  private final Provider<BaseMVPActivity> provider;

  public UserListPresenterFactory(MembersInjector<UserListPresenter> membersInjector,
      Provider<BaseMVPActivity> provider) {
    this.membersInjector = membersInjector;
    this.provider = provider;
  }

  @Override
  public UserListPresenter get() {
    // The provider is asked on every call, and no instance is cached.
    return MembersInjectors.injectMembers(membersInjector, new UserListPresenter(provider.get()));
  }

  /**
   * Only wraps the two arguments in a new factory.
   */
  public static Factory<UserListPresenter> create(
      MembersInjector<UserListPresenter> membersInjector,
      Provider<BaseMVPActivity> provider) {
    return new UserListPresenterFactory(membersInjector, provider);
  }
}
