package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPActivity;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Factory for EnjoyPresenter, built from the current BaseMVPActivity.
 */
public final class ActivityPresenterInjector6 implements Factory<EnjoyPresenter> {
  private final w6.a_2<EnjoyPresenter> membersInjector;
  private final k7.a_2<BaseMVPActivity> activityProvider;

  public ActivityPresenterInjector6(w6.a_2<EnjoyPresenter> membersInjector, k7.a_2<BaseMVPActivity> activityProvider) {
    this.membersInjector = membersInjector;
    this.activityProvider = activityProvider;
  }

  @Override
  public EnjoyPresenter get() {
    // Each call constructs a new presenter and reads activityProvider again rather than reusing an
    // earlier activity.
    return MembersInjectors.a(membersInjector, new EnjoyPresenter(activityProvider.get()));
  }

  public static Factory<EnjoyPresenter> create(w6.a_2<EnjoyPresenter> membersInjector, k7.a_2<BaseMVPActivity> activityProvider) {
    return new ActivityPresenterInjector6(membersInjector, activityProvider);
  }
}
