/*
 * Hands out PhotoUploadPresenter instances. On every get() the factory asks activityProvider for a
 * BaseMVPActivity and builds a new presenter with it. It returns the presenter only after
 * membersInjector has injected its members. Nothing is cached between calls, and create simply
 * forwards both arguments to the constructor.
 */
package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPActivity;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class PhotoUploadPresenterFactory implements Factory<PhotoUploadPresenter> {
  private final MembersInjector<PhotoUploadPresenter> membersInjector;
  private final Provider<BaseMVPActivity> activityProvider;

  public PhotoUploadPresenterFactory(
      MembersInjector<PhotoUploadPresenter> membersInjector, Provider<BaseMVPActivity> activityProvider) {
    this.membersInjector = membersInjector;
    this.activityProvider = activityProvider;
  }

  @Override
  public PhotoUploadPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new PhotoUploadPresenter(activityProvider.get()));
  }

  public static Factory<PhotoUploadPresenter> create(
      MembersInjector<PhotoUploadPresenter> membersInjector, Provider<BaseMVPActivity> activityProvider) {
    return new PhotoUploadPresenterFactory(membersInjector, activityProvider);
  }
}
