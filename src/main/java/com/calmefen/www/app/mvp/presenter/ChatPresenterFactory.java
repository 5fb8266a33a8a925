/*
 * Dagger factory that creates a new ChatPresenter from the provided fragment on each get() and
 * applies member injection to it.
 */
package com.calmefen.www.app.mvp.presenter;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import com.calmefen.www.app.base.BaseMVPFragment;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class ChatPresenterFactory implements Factory<ChatPresenter> {
  private final MembersInjector<ChatPresenter> membersInjector;

  private final Provider<BaseMVPFragment> provider;

  public ChatPresenterFactory(MembersInjector<ChatPresenter> membersInjector,
      Provider<BaseMVPFragment> provider) {
    this.membersInjector = membersInjector;
    this.provider = provider;
  }

  @Override
  public ChatPresenter get() {
    // provider.get() runs on every call, so no presenter instance is shared between callers.
    return MembersInjectors.injectMembers(membersInjector, new ChatPresenter(provider.get()));
  }

  /**
   * Static entry point that only wraps both arguments in a new factory.
   */
  public static Factory<ChatPresenter> create(
      MembersInjector<ChatPresenter> membersInjector,
      Provider<BaseMVPFragment> provider) {
    return new ChatPresenterFactory(membersInjector, provider);
  }
}
