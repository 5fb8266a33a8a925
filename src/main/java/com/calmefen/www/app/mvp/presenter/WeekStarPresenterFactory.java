/*
 * Provides WeekStarPresenter to Dagger: get() asks the provider for a fragment, constructs the
 * presenter with it and injects its members before returning it.
 */
package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPFragment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Dagger factory whose provider yields a BaseMVPFragment.
 * Each get() builds a new WeekStarPresenter.
 */
public final class WeekStarPresenterFactory implements Factory<WeekStarPresenter> {
  private final MembersInjector<WeekStarPresenter> injector;
  /**
   * Asked once per get(); the fragment only feeds the presenter constructor.
   */
  private final Provider<BaseMVPFragment> fragmentProvider;

  public WeekStarPresenterFactory(
      MembersInjector<WeekStarPresenter> injector,
      Provider<BaseMVPFragment> fragmentProvider) {
    this.injector = injector;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public WeekStarPresenter get() {
    // injectMembers runs the injector on the new presenter and hands back the same instance.
    return MembersInjectors.injectMembers(injector, new WeekStarPresenter(fragmentProvider.get()));
  }

  /**
   * Equivalent to the constructor, with the result returned as a Factory.
   */
  public static Factory<WeekStarPresenter> create(
      MembersInjector<WeekStarPresenter> injector,
      Provider<BaseMVPFragment> fragmentProvider) {
    return new WeekStarPresenterFactory(injector, fragmentProvider);
  }
}
