package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPActivity;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Factory for UserPresenter2, built from the current BaseMVPActivity.
 */
public final class ActivityPresenterInjector4 implements Factory<UserPresenter2> {
  private final w6.a_2<UserPresenter2> membersInjector;
  private final k7.a_2<BaseMVPActivity> activityProvider;

  public ActivityPresenterInjector4(w6.a_2<UserPresenter2> membersInjector, k7.a_2<BaseMVPActivity> activityProvider) {
    this.membersInjector = membersInjector;
    this.activityProvider = activityProvider;
  }

  @Override
  public UserPresenter2 get() {
    // Each call constructs a new presenter and reads activityProvider again rather than reusing an
    // earlier activity.
    return MembersInjectors.a(membersInjector, new UserPresenter2(activityProvider.get()));
  }

  public static Factory<UserPresenter2> create(w6.a_2<UserPresenter2> membersInjector, k7.a_2<BaseMVPActivity> activityProvider) {
    return new ActivityPresenterInjector4(membersInjector, activityProvider);
  }
}
