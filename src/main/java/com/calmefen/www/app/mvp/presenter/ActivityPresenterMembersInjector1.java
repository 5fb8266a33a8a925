package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPActivity;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Factory producing PhotoUploadPresenter2 from an activity provider.
 */
public final class ActivityPresenterMembersInjector1
    implements Factory<PhotoUploadPresenter2> {
  private final w6.a_2<PhotoUploadPresenter2> membersInjector;

  private final k7.a_2<BaseMVPActivity> activityProvider;

  public ActivityPresenterMembersInjector1(
      w6.a_2<PhotoUploadPresenter2> membersInjector,
      k7.a_2<BaseMVPActivity> activityProvider) {
    this.membersInjector = membersInjector;
    this.activityProvider = activityProvider;
  }

  /**
   * Not cached: each call reads activityProvider once and constructs a new presenter.
   */
  @Override
  public PhotoUploadPresenter2 get() {
    return MembersInjectors.a(
        membersInjector, new PhotoUploadPresenter2(activityProvider.get()));
  }

  /**
   * Equivalent to calling the constructor with the same two arguments.
   */
  public static Factory<PhotoUploadPresenter2> create(
      w6.a_2<PhotoUploadPresenter2> membersInjector,
      k7.a_2<BaseMVPActivity> activityProvider) {
    return new ActivityPresenterMembersInjector1(membersInjector, activityProvider);
  }
}
