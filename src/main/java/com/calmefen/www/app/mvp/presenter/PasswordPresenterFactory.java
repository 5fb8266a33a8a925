/*
 * Dagger factory that creates a new PasswordPresenter from the provided activity each time get()
 * is called and runs member injection on it.
 */
package com.calmefen.www.app.mvp.presenter;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import com.calmefen.www.app.base.BaseMVPActivity;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class PasswordPresenterFactory implements Factory<PasswordPresenter> {
  private final MembersInjector<PasswordPresenter> membersInjector;

  private final Provider<BaseMVPActivity> provider;

  public PasswordPresenterFactory(MembersInjector<PasswordPresenter> membersInjector,
      Provider<BaseMVPActivity> provider) {
    this.membersInjector = membersInjector;
    this.provider = provider;
  }

  @Override
  public PasswordPresenter get() {
    // Nothing is cached: two get() calls give two presenters, each passed the provider's current
    // activity.
    return MembersInjectors.injectMembers(membersInjector, new PasswordPresenter(provider.get()));
  }

  /**
   * Only wraps the arguments in a new factory.
   */
  public static Factory<PasswordPresenter> create(
      MembersInjector<PasswordPresenter> membersInjector,
      Provider<BaseMVPActivity> provider) {
    return new PasswordPresenterFactory(membersInjector, provider);
  }
}
