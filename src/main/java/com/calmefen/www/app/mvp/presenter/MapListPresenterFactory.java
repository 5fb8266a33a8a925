/*
 * Dagger factory for MapListPresenter. get() takes the activity from activityProvider, constructs
 * a new presenter and returns it after MembersInjectors.injectMembers has applied membersInjector.
 * Nothing is cached, and the static create() returns the same kind of factory as the constructor.
 */
package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPActivity;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class MapListPresenterFactory implements Factory<MapListPresenter> {
  private final MembersInjector<MapListPresenter> membersInjector;

  private final Provider<BaseMVPActivity> activityProvider;

  public MapListPresenterFactory(MembersInjector<MapListPresenter> membersInjector,
      Provider<BaseMVPActivity> activityProvider) {
    this.membersInjector = membersInjector;
    this.activityProvider = activityProvider;
  }

  @Override
  public MapListPresenter get() {
    // One provider read and one new presenter per call.
    return MembersInjectors.injectMembers(membersInjector, new MapListPresenter(activityProvider.get()));
  }

  public static Factory<MapListPresenter> create(
      MembersInjector<MapListPresenter> membersInjector,
      Provider<BaseMVPActivity> activityProvider) {
    return new MapListPresenterFactory(membersInjector, activityProvider);
  }
}
