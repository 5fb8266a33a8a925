package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPActivity;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Factory producing GoodListPresenter from an activity provider.
 */
public final class GoodListPresenterMembersInjector
    implements Factory<GoodListPresenter> {
  private final w6.a_2<GoodListPresenter> membersInjector;

  private final k7.a_2<BaseMVPActivity> activityProvider;

  public GoodListPresenterMembersInjector(
      w6.a_2<GoodListPresenter> membersInjector,
      k7.a_2<BaseMVPActivity> activityProvider) {
    this.membersInjector = membersInjector;
    this.activityProvider = activityProvider;
  }

  /**
   * Not cached: each call reads activityProvider once and constructs a new presenter.
   */
  @Override
  public GoodListPresenter get() {
    return MembersInjectors.a(
        membersInjector, new GoodListPresenter(activityProvider.get()));
  }

  /**
   * Equivalent to calling the constructor with the same two arguments.
   */
  public static Factory<GoodListPresenter> create(
      w6.a_2<GoodListPresenter> membersInjector,
      k7.a_2<BaseMVPActivity> activityProvider) {
    return new GoodListPresenterMembersInjector(membersInjector, activityProvider);
  }
}
