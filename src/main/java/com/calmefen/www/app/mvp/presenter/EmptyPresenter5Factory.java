/*
 * Produces a new EmptyPresenter5 on every get(). The activity is read from activityProvider at
 * call time and passed to the presenter's constructor. The result then goes through
 * membersInjector, so field injection is done before it is returned. The static create method only
 * wraps the constructor.
 */
package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPActivity;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class EmptyPresenter5Factory implements Factory<EmptyPresenter5> {
  /**
   * Applied to each instance after it is constructed.
   */
  private final MembersInjector<EmptyPresenter5> membersInjector;
  private final Provider<BaseMVPActivity> activityProvider;

  public EmptyPresenter5Factory(
      MembersInjector<EmptyPresenter5> membersInjector, Provider<BaseMVPActivity> activityProvider) {
    this.membersInjector = membersInjector;
    this.activityProvider = activityProvider;
  }

  @Override
  public EmptyPresenter5 get() {
    return MembersInjectors.injectMembers(membersInjector, new EmptyPresenter5(activityProvider.get()));
  }

  public static Factory<EmptyPresenter5> create(
      MembersInjector<EmptyPresenter5> membersInjector, Provider<BaseMVPActivity> activityProvider) {
    return new EmptyPresenter5Factory(membersInjector, activityProvider);
  }
}
