package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPActivity;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Dagger factory for MapListPresenter. Every get() constructs a fresh instance from
 * activityProvider; nothing is cached.
 */
public final class MapListPresenterFactory implements Factory<MapListPresenter> {
  private final w6.a_2<MapListPresenter> membersInjector;

  private final k7.a_2<BaseMVPActivity> activityProvider;

  public MapListPresenterFactory(w6.a_2<MapListPresenter> membersInjector,
      k7.a_2<BaseMVPActivity> activityProvider) {
    this.membersInjector = membersInjector;
    this.activityProvider = activityProvider;
  }

  @Override
  public MapListPresenter get() {
    // The constructor runs before membersInjector, so injected fields are set on the returned
    // object.
    return MembersInjectors.injectMembers(membersInjector, new MapListPresenter(activityProvider.get()));
  }

  public static Factory<MapListPresenter> create(
      w6.a_2<MapListPresenter> membersInjector,
      k7.a_2<BaseMVPActivity> activityProvider) {
    return new MapListPresenterFactory(membersInjector, activityProvider);
  }
}
