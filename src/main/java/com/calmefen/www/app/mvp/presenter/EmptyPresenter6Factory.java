/*
 * Dagger factory that builds an EmptyPresenter6 from the fragment supplied by fragmentProvider. It
 * then runs membersInjector over the new instance before returning it. create is the static entry
 * point and only wraps its two arguments in a new factory.
 */
package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPFragment;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class EmptyPresenter6Factory
    implements Factory<EmptyPresenter6> {
  /**
   * Applied after the constructor returns, so injected fields are set only on a fully built
   * presenter.
   */
  private final MembersInjector<EmptyPresenter6> membersInjector;

  private final Provider<BaseMVPFragment> fragmentProvider;

  public EmptyPresenter6Factory(
      MembersInjector<EmptyPresenter6> membersInjector,
      Provider<BaseMVPFragment> fragmentProvider) {
    this.membersInjector = membersInjector;
    this.fragmentProvider = fragmentProvider;
  }

  /**
   * Not cached: each call reads fragmentProvider once and constructs a new presenter.
   */
  @Override
  public EmptyPresenter6 get() {
    return MembersInjectors.injectMembers(
        membersInjector, new EmptyPresenter6(fragmentProvider.get()));
  }

  public static Factory<EmptyPresenter6> create(
      MembersInjector<EmptyPresenter6> membersInjector,
      Provider<BaseMVPFragment> fragmentProvider) {
    return new EmptyPresenter6Factory(membersInjector, fragmentProvider);
  }
}
