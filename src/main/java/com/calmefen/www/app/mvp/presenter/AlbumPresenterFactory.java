/*
 * Dagger provider for AlbumPresenter. Each get() reads the current BaseMVPActivity from
 * activityProvider and passes it to the presenter's constructor. It then runs membersInjector on
 * the new instance and returns it. Nothing is cached, so every call yields a fresh presenter, and
 * create() is only a static way to build the factory.
 */
package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPActivity;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class AlbumPresenterFactory implements Factory<AlbumPresenter> {
  private final MembersInjector<AlbumPresenter> membersInjector;
  private final Provider<BaseMVPActivity> activityProvider;

  public AlbumPresenterFactory(MembersInjector<AlbumPresenter> membersInjector, Provider<BaseMVPActivity> activityProvider) {
    this.membersInjector = membersInjector;
    this.activityProvider = activityProvider;
  }

  @Override
  public AlbumPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new AlbumPresenter(activityProvider.get()));
  }

  public static Factory<AlbumPresenter> create(MembersInjector<AlbumPresenter> membersInjector, Provider<BaseMVPActivity> activityProvider) {
    return new AlbumPresenterFactory(membersInjector, activityProvider);
  }
}
