package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPActivity;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Factory producing RecordListPresenter from an activity provider.
 */
public final class ActivityPresenterMembersInjector2
    implements Factory<RecordListPresenter> {
  private final w6.a_2<RecordListPresenter> membersInjector;

  private final k7.a_2<BaseMVPActivity> activityProvider;

  public ActivityPresenterMembersInjector2(
      w6.a_2<RecordListPresenter> membersInjector,
      k7.a_2<BaseMVPActivity> activityProvider) {
    this.membersInjector = membersInjector;
    this.activityProvider = activityProvider;
  }

  /**
   * Not cached: each call reads activityProvider once and constructs a new presenter.
   */
  @Override
  public RecordListPresenter get() {
    return MembersInjectors.a(
        membersInjector, new RecordListPresenter(activityProvider.get()));
  }

  /**
   * Equivalent to calling the constructor with the same two arguments.
   */
  public static Factory<RecordListPresenter> create(
      w6.a_2<RecordListPresenter> membersInjector,
      k7.a_2<BaseMVPActivity> activityProvider) {
    return new ActivityPresenterMembersInjector2(membersInjector, activityProvider);
  }
}
