package com.calmefen.www.app.mvp.presenter;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import com.calmefen.www.app.base.BaseMVPActivity;

/**
 * Produces PasswordPresenter instances, built from a BaseMVPActivity provider.
 */
public final class PasswordPresenterFactory2 implements Factory<PasswordPresenter> {
  private final w6.a_2<PasswordPresenter> membersInjector;

  private final k7.a_2<BaseMVPActivity> provider;

  public PasswordPresenterFactory2(w6.a_2<PasswordPresenter> membersInjector,
      k7.a_2<BaseMVPActivity> provider) {
    this.membersInjector = membersInjector;
    this.provider = provider;
  }

  /**
   * Each call constructs a new PasswordPresenter from the provider's current value. There is no
   * caching.
   */
  @Override
  public PasswordPresenter get() {
    return MembersInjectors.a(membersInjector, new PasswordPresenter(provider.get()));
  }

  public static Factory<PasswordPresenter> create(
      w6.a_2<PasswordPresenter> membersInjector,
      k7.a_2<BaseMVPActivity> provider) {
    return new PasswordPresenterFactory2(membersInjector, provider);
  }
}
