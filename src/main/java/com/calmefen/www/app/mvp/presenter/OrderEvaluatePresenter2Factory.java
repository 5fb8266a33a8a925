package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Dagger factory for OrderEvaluatePresenter2. Every get() call builds a new instance, so any
 * sharing of one presenter has to come from scoping or caching outside this class.
 */
public final class OrderEvaluatePresenter2Factory implements Factory<OrderEvaluatePresenter2> {
  private final MembersInjector<OrderEvaluatePresenter2> membersInjector;

  private final Provider<BaseMVPActivity> activityProvider;

  public OrderEvaluatePresenter2Factory(MembersInjector<OrderEvaluatePresenter2> membersInjector,
      Provider<BaseMVPActivity> activityProvider) {
    this.membersInjector = membersInjector;
    this.activityProvider = activityProvider;
  }

  @Override
  public OrderEvaluatePresenter2 get() {
    // The activity is passed to the constructor first. Member injection then runs on the finished
    // object before it is returned.
    return MembersInjectors.injectMembers(membersInjector, new OrderEvaluatePresenter2(activityProvider.get()));
  }

  public static Factory<OrderEvaluatePresenter2> create(
      MembersInjector<OrderEvaluatePresenter2> membersInjector,
      Provider<BaseMVPActivity> activityProvider) {
    return new OrderEvaluatePresenter2Factory(membersInjector, activityProvider);
  }
}
