package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPActivity;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Dagger factory. Each get() builds a new ProvinceCityPresenter from activityProvider and nothing
 * is cached, so two calls yield two instances.
 */
public final class PresenterFactory6 implements Factory<ProvinceCityPresenter> {
  private final w6.a_2<ProvinceCityPresenter> membersInjector;

  private final k7.a_2<BaseMVPActivity> activityProvider;

  public PresenterFactory6(w6.a_2<ProvinceCityPresenter> membersInjector,
      k7.a_2<BaseMVPActivity> activityProvider) {
    this.membersInjector = membersInjector;
    this.activityProvider = activityProvider;
  }

  @Override
  public ProvinceCityPresenter get() {
    // The constructor runs first, then membersInjector fills the injected fields of that finished
    // instance.
    return MembersInjectors.injectMembers(membersInjector, new ProvinceCityPresenter(activityProvider.get()));
  }

  public static Factory<ProvinceCityPresenter> create(
      w6.a_2<ProvinceCityPresenter> membersInjector,
      k7.a_2<BaseMVPActivity> activityProvider) {
    return new PresenterFactory6(membersInjector, activityProvider);
  }
}
