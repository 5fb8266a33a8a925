package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPActivity;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import dagger.MembersInjector;

/**
 * Factory producing WorkDetailPresenter from an activity provider.
 */
public final class WorkDetailPresenterFactory
    implements Factory<WorkDetailPresenter> {
  private final MembersInjector<WorkDetailPresenter> membersInjector;

  private final Provider<BaseMVPActivity> activityProvider;

  public WorkDetailPresenterFactory(
      MembersInjector<WorkDetailPresenter> membersInjector,
      Provider<BaseMVPActivity> activityProvider) {
    this.membersInjector = membersInjector;
    this.activityProvider = activityProvider;
  }

  /**
   * Not cached: each call reads activityProvider once and constructs a new presenter.
   */
  @Override
  public WorkDetailPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new WorkDetailPresenter(activityProvider.get()));
  }

  /**
   * Equivalent to calling the constructor with the same two arguments.
   */
  public static Factory<WorkDetailPresenter> create(
      MembersInjector<WorkDetailPresenter> membersInjector,
      Provider<BaseMVPActivity> activityProvider) {
    return new WorkDetailPresenterFactory(membersInjector, activityProvider);
  }
}
