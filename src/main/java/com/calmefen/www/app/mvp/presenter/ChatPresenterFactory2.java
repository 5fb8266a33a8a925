package com.calmefen.www.app.mvp.presenter;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import com.calmefen.www.app.base.BaseMVPFragment;

/**
 * Produces ChatPresenter instances, built from a BaseMVPFragment provider.
 */
public final class ChatPresenterFactory2 implements Factory<ChatPresenter> {
  private final w6.a_2<ChatPresenter> membersInjector;

  private final k7.a_2<BaseMVPFragment> provider;

  public ChatPresenterFactory2(w6.a_2<ChatPresenter> membersInjector,
      k7.a_2<BaseMVPFragment> provider) {
    this.membersInjector = membersInjector;
    this.provider = provider;
  }

  /**
   * Each call constructs a new ChatPresenter from the provider's current value. There is no
   * caching.
   */
  @Override
  public ChatPresenter get() {
    return MembersInjectors.a(membersInjector, new ChatPresenter(provider.get()));
  }

  public static Factory<ChatPresenter> create(
      w6.a_2<ChatPresenter> membersInjector,
      k7.a_2<BaseMVPFragment> provider) {
    return new ChatPresenterFactory2(membersInjector, provider);
  }
}
