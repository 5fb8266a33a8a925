package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPActivity;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import injection.InstanceInjector;
import provider.InstanceProvider;

/**
 * Each get() call builds a new MyVgoodsLogsPresenter around the activity from activityProvider.
 * Nothing is cached.
 */
public final class MyVgoodsLogsPresenterFactory implements Factory<MyVgoodsLogsPresenter> {
  private final InstanceInjector<MyVgoodsLogsPresenter> membersInjector;

  private final InstanceProvider<BaseMVPActivity> activityProvider;

  public MyVgoodsLogsPresenterFactory(
      InstanceInjector<MyVgoodsLogsPresenter> membersInjector,
      InstanceProvider<BaseMVPActivity> activityProvider) {
    this.membersInjector = membersInjector;
    this.activityProvider = activityProvider;
  }

  @Override
  public MyVgoodsLogsPresenter get() {
    // The presenter is constructed first, then passed to membersInjector, so field injection runs
    // before it is returned.
    return MembersInjectors.injectMembers(membersInjector, new MyVgoodsLogsPresenter(activityProvider.get()));
  }

  public static Factory<MyVgoodsLogsPresenter> create(
      InstanceInjector<MyVgoodsLogsPresenter> membersInjector,
      InstanceProvider<BaseMVPActivity> activityProvider) {
    return new MyVgoodsLogsPresenterFactory(membersInjector, activityProvider);
  }
}
