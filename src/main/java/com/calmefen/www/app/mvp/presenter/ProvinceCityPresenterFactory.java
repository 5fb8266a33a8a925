/*
 * Dagger factory for ProvinceCityPresenter. Each get() constructs a fresh presenter from the
 * activity that activityProvider supplies, then returns the value of
 * MembersInjectors.injectMembers after membersInjector is applied. No presenter is cached, and
 * create() is a static shortcut for the constructor.
 */
package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPActivity;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class ProvinceCityPresenterFactory implements Factory<ProvinceCityPresenter> {
  private final MembersInjector<ProvinceCityPresenter> membersInjector;

  private final Provider<BaseMVPActivity> activityProvider;

  public ProvinceCityPresenterFactory(MembersInjector<ProvinceCityPresenter> membersInjector,
      Provider<BaseMVPActivity> activityProvider) {
    this.membersInjector = membersInjector;
    this.activityProvider = activityProvider;
  }

  @Override
  public ProvinceCityPresenter get() {
    // One provider read, one construction and one injection per call.
    return MembersInjectors.injectMembers(membersInjector, new ProvinceCityPresenter(activityProvider.get()));
  }

  public static Factory<ProvinceCityPresenter> create(
      MembersInjector<ProvinceCityPresenter> membersInjector,
      Provider<BaseMVPActivity> activityProvider) {
    return new ProvinceCityPresenterFactory(membersInjector, activityProvider);
  }
}
