package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPActivity;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Dagger factory. Each get() makes a new EmptyPresenter2 from activityProvider; no instance is
 * kept between calls.
 */
public final class PresenterFactory9 implements Factory<EmptyPresenter2> {
  private final w6.a_2<EmptyPresenter2> membersInjector;

  private final k7.a_2<BaseMVPActivity> activityProvider;

  public PresenterFactory9(w6.a_2<EmptyPresenter2> membersInjector,
      k7.a_2<BaseMVPActivity> activityProvider) {
    this.membersInjector = membersInjector;
    this.activityProvider = activityProvider;
  }

  @Override
  public EmptyPresenter2 get() {
    // The presenter is constructed first, then membersInjector injects fields into that same
    // instance, which is returned.
    return MembersInjectors.injectMembers(membersInjector, new EmptyPresenter2(activityProvider.get()));
  }

  public static Factory<EmptyPresenter2> create(
      w6.a_2<EmptyPresenter2> membersInjector,
      k7.a_2<BaseMVPActivity> activityProvider) {
    return new PresenterFactory9(membersInjector, activityProvider);
  }
}
