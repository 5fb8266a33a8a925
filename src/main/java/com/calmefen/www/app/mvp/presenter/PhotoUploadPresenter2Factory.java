package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPActivity;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import dagger.MembersInjector;

/**
 * Factory producing PhotoUploadPresenter2 from an activity provider.
 */
public final class PhotoUploadPresenter2Factory
    implements Factory<PhotoUploadPresenter2> {
  private final MembersInjector<PhotoUploadPresenter2> membersInjector;

  private final Provider<BaseMVPActivity> activityProvider;

  public PhotoUploadPresenter2Factory(
      MembersInjector<PhotoUploadPresenter2> membersInjector,
      Provider<BaseMVPActivity> activityProvider) {
    this.membersInjector = membersInjector;
    this.activityProvider = activityProvider;
  }

  /**
   * Not cached: each call reads activityProvider once and constructs a new presenter.
   */
  @Override
  public PhotoUploadPresenter2 get() {
    return MembersInjectors.injectMembers(
        membersInjector, new PhotoUploadPresenter2(activityProvider.get()));
  }

  /**
   * Equivalent to calling the constructor with the same two arguments.
   */
  public static Factory<PhotoUploadPresenter2> create(
      MembersInjector<PhotoUploadPresenter2> membersInjector,
      Provider<BaseMVPActivity> activityProvider) {
    return new PhotoUploadPresenter2Factory(membersInjector, activityProvider);
  }
}
