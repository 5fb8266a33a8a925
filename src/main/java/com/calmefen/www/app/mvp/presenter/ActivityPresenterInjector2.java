package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPActivity;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Factory for SearchPresenter4. Its constructor needs the current BaseMVPActivity.
 */
public final class ActivityPresenterInjector2 implements Factory<SearchPresenter4> {
  private final w6.a_2<SearchPresenter4> membersInjector;
  private final k7.a_2<BaseMVPActivity> activityProvider;

  public ActivityPresenterInjector2(w6.a_2<SearchPresenter4> membersInjector, k7.a_2<BaseMVPActivity> activityProvider) {
    this.membersInjector = membersInjector;
    this.activityProvider = activityProvider;
  }

  @Override
  public SearchPresenter4 get() {
    // Each call constructs a new presenter and reads activityProvider again rather than reusing an
    // earlier activity.
    return MembersInjectors.a(membersInjector, new SearchPresenter4(activityProvider.get()));
  }

  public static Factory<SearchPresenter4> create(w6.a_2<SearchPresenter4> membersInjector, k7.a_2<BaseMVPActivity> activityProvider) {
    return new ActivityPresenterInjector2(membersInjector, activityProvider);
  }
}
