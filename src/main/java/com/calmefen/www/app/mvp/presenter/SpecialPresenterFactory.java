/*
 * Supplies SpecialPresenter instances to Dagger: get() takes a fragment from the provider, passes
 * it to the presenter constructor and runs the members injector on the result.
 */
package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPFragment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Dagger factory whose provider supplies a BaseMVPFragment.
 * Every get() builds a new SpecialPresenter.
 */
public final class SpecialPresenterFactory implements Factory<SpecialPresenter> {
  private final MembersInjector<SpecialPresenter> injector;
  /**
   * Asked on every get(); the fragment it returns is handed to the constructor.
   */
  private final Provider<BaseMVPFragment> fragmentProvider;

  public SpecialPresenterFactory(
      MembersInjector<SpecialPresenter> injector,
      Provider<BaseMVPFragment> fragmentProvider) {
    this.injector = injector;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SpecialPresenter get() {
    // injectMembers runs the injector on the new presenter and returns that same instance.
    return MembersInjectors.injectMembers(injector, new SpecialPresenter(fragmentProvider.get()));
  }

  /**
   * Returns a new factory typed as Factory, the same as calling the constructor.
   */
  public static Factory<SpecialPresenter> create(
      MembersInjector<SpecialPresenter> injector,
      Provider<BaseMVPFragment> fragmentProvider) {
    return new SpecialPresenterFactory(injector, fragmentProvider);
  }
}
