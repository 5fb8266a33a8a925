/*
 * Keeps a members injector and an activity provider and joins them in get(). The activity is
 * handed to the MyVideoBuyPresenter constructor. The new object then goes through
 * MembersInjectors.injectMembers with membersInjector, and that call's result is returned.
 * create() is a static form of the constructor.
 */
package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPActivity;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import dagger.MembersInjector;

/**
 * Dagger factory for MyVideoBuyPresenter. Each get() returns a new instance built from the activity
 * that activityProvider supplies.
 */
public final class MyVideoBuyPresenterFactory implements Factory<MyVideoBuyPresenter> {
  private final MembersInjector<MyVideoBuyPresenter> membersInjector;

  private final Provider<BaseMVPActivity> activityProvider;

  public MyVideoBuyPresenterFactory(MembersInjector<MyVideoBuyPresenter> membersInjector,
      Provider<BaseMVPActivity> activityProvider) {
    this.membersInjector = membersInjector;
    this.activityProvider = activityProvider;
  }

  @Override
  public MyVideoBuyPresenter get() {
    // activityProvider.get() is read each time, so no activity is held by this factory.
    return MembersInjectors.injectMembers(membersInjector, new MyVideoBuyPresenter(activityProvider.get()));
  }

  public static Factory<MyVideoBuyPresenter> create(
      MembersInjector<MyVideoBuyPresenter> membersInjector,
      Provider<BaseMVPActivity> activityProvider) {
    return new MyVideoBuyPresenterFactory(membersInjector, activityProvider);
  }
}
