/*
 * Dagger factory for RecordListPresenter: get constructs it from the current activityProvider
 * value, then runs membersInjector on it. create is a thin static wrapper around the constructor.
 */
package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPActivity;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class RecordListPresenterFactory
    implements Factory<RecordListPresenter> {
  private final MembersInjector<RecordListPresenter> membersInjector;

  private final Provider<BaseMVPActivity> activityProvider;

  public RecordListPresenterFactory(
      MembersInjector<RecordListPresenter> membersInjector,
      Provider<BaseMVPActivity> activityProvider) {
    this.membersInjector = membersInjector;
    this.activityProvider = activityProvider;
  }

  /**
   * Returns a fresh presenter on every call; members are injected after construction, never
   * before.
   */
  @Override
  public RecordListPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new RecordListPresenter(activityProvider.get()));
  }

  public static Factory<RecordListPresenter> create(
      MembersInjector<RecordListPresenter> membersInjector,
      Provider<BaseMVPActivity> activityProvider) {
    return new RecordListPresenterFactory(membersInjector, activityProvider);
  }
}
