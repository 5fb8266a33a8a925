package com.calmefen.www.app.mvp.presenter;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import com.calmefen.www.app.base.BaseMVPFragment;

/**
 * Produces FeedPresenter instances, built from a BaseMVPFragment provider.
 */
public final class PasswordPresenterFactory implements Factory<FeedPresenter> {
  private final w6.a_2<FeedPresenter> membersInjector;

  private final k7.a_2<BaseMVPFragment> provider;

  public PasswordPresenterFactory(w6.a_2<FeedPresenter> membersInjector,
      k7.a_2<BaseMVPFragment> provider) {
    this.membersInjector = membersInjector;
    this.provider = provider;
  }

  /**
   * Each call builds a new FeedPresenter from the provider's current value. Nothing is cached
   * between calls.
   */
  @Override
  public FeedPresenter get() {
    return MembersInjectors.a(membersInjector, new FeedPresenter(provider.get()));
  }

  public static Factory<FeedPresenter> create(
      w6.a_2<FeedPresenter> membersInjector, k7.a_2<BaseMVPFragment> provider) {
    return new PasswordPresenterFactory(membersInjector, provider);
  }
}
