package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPActivity;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Factory producing WorkDetailPresenter from an activity provider.
 */
public final class ActivityPresenterMembersInjector4
    implements Factory<WorkDetailPresenter> {
  private final w6.a_2<WorkDetailPresenter> membersInjector;

  private final k7.a_2<BaseMVPActivity> activityProvider;

  public ActivityPresenterMembersInjector4(
      w6.a_2<WorkDetailPresenter> membersInjector,
      k7.a_2<BaseMVPActivity> activityProvider) {
    this.membersInjector = membersInjector;
    this.activityProvider = activityProvider;
  }

  /**
   * Not cached: each call reads activityProvider once and constructs a new presenter.
   */
  @Override
  public WorkDetailPresenter get() {
    return MembersInjectors.a(
        membersInjector, new WorkDetailPresenter(activityProvider.get()));
  }

  /**
   * Equivalent to calling the constructor with the same two arguments.
   */
  public static Factory<WorkDetailPresenter> create(
      w6.a_2<WorkDetailPresenter> membersInjector,
      k7.a_2<BaseMVPActivity> activityProvider) {
    return new ActivityPresenterMembersInjector4(membersInjector, activityProvider);
  }
}
