package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPActivity;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Factory for PlaceholderPresenter4. The presenter's constructor needs a BaseMVPActivity, which
 * comes from activityProvider.
 */
public final class ActivityPresenterInjector1 implements Factory<PlaceholderPresenter4> {
  private final w6.a_2<PlaceholderPresenter4> membersInjector;
  private final k7.a_2<BaseMVPActivity> activityProvider;

  public ActivityPresenterInjector1(w6.a_2<PlaceholderPresenter4> membersInjector, k7.a_2<BaseMVPActivity> activityProvider) {
    this.membersInjector = membersInjector;
    this.activityProvider = activityProvider;
  }

  @Override
  public PlaceholderPresenter4 get() {
    // Every get() constructs a new presenter and reads activityProvider again at that moment; the
    // activity is not cached between calls.
    return MembersInjectors.a(membersInjector, new PlaceholderPresenter4(activityProvider.get()));
  }

  public static Factory<PlaceholderPresenter4> create(w6.a_2<PlaceholderPresenter4> membersInjector, k7.a_2<BaseMVPActivity> activityProvider) {
    return new ActivityPresenterInjector1(membersInjector, activityProvider);
  }
}
