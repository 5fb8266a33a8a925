/*
 * Supplies Dagger with VerifyPresenter objects by building each one from the BaseMVPActivity that
 * the provider returns, then passing it through membersInjector before returning it.
 */
package com.calmefen.www.app.mvp.presenter;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import com.calmefen.www.app.base.BaseMVPActivity;
import javax.inject.Provider;
import dagger.MembersInjector;

/**
 * Produces VerifyPresenter instances, built from a BaseMVPActivity provider.
 */
public final class VerifyPresenterFactory implements Factory<VerifyPresenter> {
  private final MembersInjector<VerifyPresenter> membersInjector;

  private final Provider<BaseMVPActivity> provider;

  public VerifyPresenterFactory(MembersInjector<VerifyPresenter> membersInjector,
      Provider<BaseMVPActivity> provider) {
    this.membersInjector = membersInjector;
    this.provider = provider;
  }

  /**
   * Each call builds a new instance. The provider is read once per call.
   */
  @Override
  public VerifyPresenter get() {
    // The presenter is constructed before membersInjector runs, so any fields it injects are still
    // unset inside the VerifyPresenter constructor.
    return MembersInjectors.injectMembers(membersInjector, new VerifyPresenter(provider.get()));
  }

  public static Factory<VerifyPresenter> create(
      MembersInjector<VerifyPresenter> membersInjector,
      Provider<BaseMVPActivity> provider) {
    return new VerifyPresenterFactory(membersInjector, provider);
  }
}
