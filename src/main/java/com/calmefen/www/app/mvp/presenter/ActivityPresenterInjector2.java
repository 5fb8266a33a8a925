package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPActivity;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import dagger.MembersInjector;

/**
 * Factory for SearchPresenter4. Its constructor needs the current BaseMVPActivity.
 */
public final class ActivityPresenterInjector2 implements Factory<SearchPresenter4> {
  private final MembersInjector<SearchPresenter4> membersInjector;
  private final Provider<BaseMVPActivity> activityProvider;

  public ActivityPresenterInjector2(MembersInjector<SearchPresenter4> membersInjector, Provider<BaseMVPActivity> activityProvider) {
    this.membersInjector = membersInjector;
    this.activityProvider = activityProvider;
  }

  @Override
  public SearchPresenter4 get() {
    // Each call constructs a new presenter and reads activityProvider again rather than reusing an
    // earlier activity.
    return MembersInjectors.injectMembers(membersInjector, new SearchPresenter4(activityProvider.get()));
  }

  public static Factory<SearchPresenter4> create(MembersInjector<SearchPresenter4> membersInjector, Provider<BaseMVPActivity> activityProvider) {
    return new ActivityPresenterInjector2(membersInjector, activityProvider);
  }
}
