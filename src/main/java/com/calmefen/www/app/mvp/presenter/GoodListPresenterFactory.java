/*
 * Dagger factory for GoodListPresenter: get builds the presenter from the current activityProvider
 * value, then lets membersInjector fill its injected members. create wraps both arguments in a new
 * factory.
 */
package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPActivity;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class GoodListPresenterFactory
    implements Factory<GoodListPresenter> {
  private final MembersInjector<GoodListPresenter> membersInjector;

  private final Provider<BaseMVPActivity> activityProvider;

  public GoodListPresenterFactory(
      MembersInjector<GoodListPresenter> membersInjector,
      Provider<BaseMVPActivity> activityProvider) {
    this.membersInjector = membersInjector;
    this.activityProvider = activityProvider;
  }

  /**
   * Nothing is cached: each call reads activityProvider once and returns a new presenter, so two
   * calls give two instances.
   */
  @Override
  public GoodListPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new GoodListPresenter(activityProvider.get()));
  }

  public static Factory<GoodListPresenter> create(
      MembersInjector<GoodListPresenter> membersInjector,
      Provider<BaseMVPActivity> activityProvider) {
    return new GoodListPresenterFactory(membersInjector, activityProvider);
  }
}
