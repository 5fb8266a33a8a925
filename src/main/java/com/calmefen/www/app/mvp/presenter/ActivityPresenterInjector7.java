package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPActivity;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Factory for BlankPresenter2. Its constructor needs the current BaseMVPActivity.
 */
public final class ActivityPresenterInjector7 implements Factory<BlankPresenter2> {
  private final w6.a_2<BlankPresenter2> membersInjector;
  private final k7.a_2<BaseMVPActivity> activityProvider;

  public ActivityPresenterInjector7(w6.a_2<BlankPresenter2> membersInjector, k7.a_2<BaseMVPActivity> activityProvider) {
    this.membersInjector = membersInjector;
    this.activityProvider = activityProvider;
  }

  @Override
  public BlankPresenter2 get() {
    // Each call constructs a new presenter and reads activityProvider again rather than reusing an
    // earlier activity.
    return MembersInjectors.a(membersInjector, new BlankPresenter2(activityProvider.get()));
  }

  public static Factory<BlankPresenter2> create(w6.a_2<BlankPresenter2> membersInjector, k7.a_2<BaseMVPActivity> activityProvider) {
    return new ActivityPresenterInjector7(membersInjector, activityProvider);
  }
}
