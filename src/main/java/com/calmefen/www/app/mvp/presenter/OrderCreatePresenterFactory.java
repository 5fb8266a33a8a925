package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Dagger factory for OrderCreatePresenter. Every get() call builds a new instance, so any sharing
 * of one presenter has to come from scoping or caching outside this class.
 */
public final class OrderCreatePresenterFactory implements Factory<OrderCreatePresenter> {
  private final MembersInjector<OrderCreatePresenter> membersInjector;

  private final Provider<BaseMVPActivity> activityProvider;

  public OrderCreatePresenterFactory(MembersInjector<OrderCreatePresenter> membersInjector,
      Provider<BaseMVPActivity> activityProvider) {
    this.membersInjector = membersInjector;
    this.activityProvider = activityProvider;
  }

  @Override
  public OrderCreatePresenter get() {
    // The activity is passed to the constructor first. Member injection then runs on the finished
    // object before it is returned.
    return MembersInjectors.injectMembers(membersInjector, new OrderCreatePresenter(activityProvider.get()));
  }

  public static Factory<OrderCreatePresenter> create(
      MembersInjector<OrderCreatePresenter> membersInjector,
      Provider<BaseMVPActivity> activityProvider) {
    return new OrderCreatePresenterFactory(membersInjector, activityProvider);
  }
}
