/*
 * Injects a MapListPresenter into a MapListActivity. create builds the injector around a provider,
 * and injectMembers passes that provider to BaseMVPActivityMembersInjector.injectPresenter after a
 * null check on the activity.
 */
package com.calmefen.www.app.uis.activity;

import com.calmefen.www.app.base.BaseMVPActivityMembersInjector;
import com.calmefen.www.app.mvp.presenter.MapListPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class MapListMembersInjector implements MembersInjector<MapListActivity> {
  private final Provider<MapListPresenter> presenterProvider;

  public MapListMembersInjector(Provider<MapListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MapListActivity> create(
      Provider<MapListPresenter> presenterProvider) {
    return new MapListMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MapListActivity instance) {
    // Fails fast with NullPointerException when given a null activity. The helper call below is
    // then skipped.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMVPActivityMembersInjector.injectPresenter(instance, presenterProvider);
  }
}
