/*
 * Dagger factory whose get constructs a LivingPresenter and then runs membersInjector on it.
 * Constructor work therefore happens before any injected field is set.
 */
package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPActivity;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import dagger.MembersInjector;

/**
 * Factory producing LivingPresenter from an activity provider.
 */
public final class LivingPresenterFactory
    implements Factory<LivingPresenter> {
  private final MembersInjector<LivingPresenter> membersInjector;

  private final Provider<BaseMVPActivity> activityProvider;

  public LivingPresenterFactory(
      MembersInjector<LivingPresenter> membersInjector,
      Provider<BaseMVPActivity> activityProvider) {
    this.membersInjector = membersInjector;
    this.activityProvider = activityProvider;
  }

  /**
   * Not cached: each call takes a fresh activityProvider.get() and yields a new presenter.
   */
  @Override
  public LivingPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new LivingPresenter(activityProvider.get()));
  }

  public static Factory<LivingPresenter> create(
      MembersInjector<LivingPresenter> membersInjector,
      Provider<BaseMVPActivity> activityProvider) {
    return new LivingPresenterFactory(membersInjector, activityProvider);
  }
}
