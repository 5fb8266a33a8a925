/*
 * Dagger factory that builds a RandomImagePresenter from the activity given by activityProvider.
 * membersInjector runs on the new instance before get returns it, and create just wraps the two
 * arguments.
 */
package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPActivity;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import dagger.MembersInjector;

/**
 * Factory producing RandomImagePresenter from an activity provider.
 */
public final class RandomImagePresenterFactory
    implements Factory<RandomImagePresenter> {
  private final MembersInjector<RandomImagePresenter> membersInjector;

  private final Provider<BaseMVPActivity> activityProvider;

  public RandomImagePresenterFactory(
      MembersInjector<RandomImagePresenter> membersInjector,
      Provider<BaseMVPActivity> activityProvider) {
    this.membersInjector = membersInjector;
    this.activityProvider = activityProvider;
  }

  /**
   * Each call constructs a new presenter and reads activityProvider once; no instance is reused
   * between calls.
   */
  @Override
  public RandomImagePresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new RandomImagePresenter(activityProvider.get()));
  }

  public static Factory<RandomImagePresenter> create(
      MembersInjector<RandomImagePresenter> membersInjector,
      Provider<BaseMVPActivity> activityProvider) {
    return new RandomImagePresenterFactory(membersInjector, activityProvider);
  }
}
