/*
 * Builds MyVgoodsLogsPresenter instances for dependency injection. Each get() takes the current
 * activity from activityProvider, constructs a fresh presenter with it, runs membersInjector over
 * it and returns it; no instance is kept. create wraps the constructor, so both ways give the same
 * factory.
 */
package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPActivity;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class MyVgoodsLogsPresenterFactory implements Factory<MyVgoodsLogsPresenter> {
  private final MembersInjector<MyVgoodsLogsPresenter> membersInjector;

  /**
   * Asked once per get(), so each presenter gets the activity current at that call.
   */
  private final Provider<BaseMVPActivity> activityProvider;

  public MyVgoodsLogsPresenterFactory(
      MembersInjector<MyVgoodsLogsPresenter> membersInjector,
      Provider<BaseMVPActivity> activityProvider) {
    this.membersInjector = membersInjector;
    this.activityProvider = activityProvider;
  }

  @Override
  public MyVgoodsLogsPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new MyVgoodsLogsPresenter(activityProvider.get()));
  }

  public static Factory<MyVgoodsLogsPresenter> create(
      MembersInjector<MyVgoodsLogsPresenter> membersInjector,
      Provider<BaseMVPActivity> activityProvider) {
    return new MyVgoodsLogsPresenterFactory(membersInjector, activityProvider);
  }
}
