package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPActivity;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Dagger factory for PlaceholderPresenter3. Every get() builds a fresh instance from
 * activityProvider, which the presenter's constructor does not keep.
 */
public final class PlaceholderPresenterFactory2 implements Factory<PlaceholderPresenter3> {
  private final w6.a_2<PlaceholderPresenter3> membersInjector;

  private final k7.a_2<BaseMVPActivity> activityProvider;

  public PlaceholderPresenterFactory2(w6.a_2<PlaceholderPresenter3> membersInjector,
      k7.a_2<BaseMVPActivity> activityProvider) {
    this.membersInjector = membersInjector;
    this.activityProvider = activityProvider;
  }

  @Override
  public PlaceholderPresenter3 get() {
    // Construction precedes member injection, so membersInjector targets the returned instance.
    return MembersInjectors.injectMembers(membersInjector, new PlaceholderPresenter3(activityProvider.get()));
  }

  public static Factory<PlaceholderPresenter3> create(
      w6.a_2<PlaceholderPresenter3> membersInjector,
      k7.a_2<BaseMVPActivity> activityProvider) {
    return new PlaceholderPresenterFactory2(membersInjector, activityProvider);
  }
}
