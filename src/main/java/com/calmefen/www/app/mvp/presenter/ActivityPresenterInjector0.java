package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPActivity;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Factory for AlbumPresenter, built from the current BaseMVPActivity.
 */
public final class ActivityPresenterInjector0 implements Factory<AlbumPresenter> {
  private final w6.a_2<AlbumPresenter> membersInjector;
  private final k7.a_2<BaseMVPActivity> activityProvider;

  public ActivityPresenterInjector0(w6.a_2<AlbumPresenter> membersInjector, k7.a_2<BaseMVPActivity> activityProvider) {
    this.membersInjector = membersInjector;
    this.activityProvider = activityProvider;
  }

  @Override
  public AlbumPresenter get() {
    // Each call constructs a new presenter and reads activityProvider again rather than reusing an
    // earlier activity.
    return MembersInjectors.a(membersInjector, new AlbumPresenter(activityProvider.get()));
  }

  public static Factory<AlbumPresenter> create(w6.a_2<AlbumPresenter> membersInjector, k7.a_2<BaseMVPActivity> activityProvider) {
    return new ActivityPresenterInjector0(membersInjector, activityProvider);
  }
}
