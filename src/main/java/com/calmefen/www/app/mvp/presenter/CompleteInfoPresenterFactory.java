package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPActivity;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import dagger.MembersInjector;

/**
 * Builds a fresh CompleteInfoPresenter on every get() call, with the current activity from the
 * provider, then injects its members.
 */
public final class CompleteInfoPresenterFactory implements Factory<CompleteInfoPresenter> {
  private final MembersInjector<CompleteInfoPresenter> membersInjector;
  private final Provider<BaseMVPActivity> activityProvider;

  public CompleteInfoPresenterFactory(
      MembersInjector<CompleteInfoPresenter> membersInjector, Provider<BaseMVPActivity> activityProvider) {
    this.membersInjector = membersInjector;
    this.activityProvider = activityProvider;
  }

  @Override
  public CompleteInfoPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new CompleteInfoPresenter(activityProvider.get()));
  }

  /**
   * Static entry point; it only forwards both arguments to the constructor.
   */
  public static Factory<CompleteInfoPresenter> create(
      MembersInjector<CompleteInfoPresenter> membersInjector, Provider<BaseMVPActivity> activityProvider) {
    return new CompleteInfoPresenterFactory(membersInjector, activityProvider);
  }
}
