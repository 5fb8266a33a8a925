package com.calmefen.www.app.mvp.presenter;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import com.calmefen.www.app.base.BaseMVPActivity;

/**
 * Produces VerifyPresenter instances, built from a BaseMVPActivity provider.
 */
public final class ChatPresenterFactory implements Factory<VerifyPresenter> {
  private final w6.a_2<VerifyPresenter> membersInjector;

  private final k7.a_2<BaseMVPActivity> provider;

  public ChatPresenterFactory(w6.a_2<VerifyPresenter> membersInjector,
      k7.a_2<BaseMVPActivity> provider) {
    this.membersInjector = membersInjector;
    this.provider = provider;
  }

  /**
   * Each call builds a new instance. The provider is read once per call.
   */
  @Override
  public VerifyPresenter get() {
    return MembersInjectors.a(membersInjector, new VerifyPresenter(provider.get()));
  }

  public static Factory<VerifyPresenter> create(
      w6.a_2<VerifyPresenter> membersInjector,
      k7.a_2<BaseMVPActivity> provider) {
    return new ChatPresenterFactory(membersInjector, provider);
  }
}
