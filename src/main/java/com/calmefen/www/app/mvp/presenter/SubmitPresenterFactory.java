/*
 * Supplies SubmitPresenter instances for injection. Each get() takes the current BaseMVPActivity
 * from activityProvider, builds a presenter around it and passes it through membersInjector before
 * returning it. Every call therefore yields a separate, field-injected instance. The static create
 * method builds the factory from the same two dependencies.
 */
package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPActivity;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class SubmitPresenterFactory implements Factory<SubmitPresenter> {
  private final MembersInjector<SubmitPresenter> membersInjector;
  private final Provider<BaseMVPActivity> activityProvider;

  public SubmitPresenterFactory(
      MembersInjector<SubmitPresenter> membersInjector, Provider<BaseMVPActivity> activityProvider) {
    this.membersInjector = membersInjector;
    this.activityProvider = activityProvider;
  }

  @Override
  public SubmitPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new SubmitPresenter(activityProvider.get()));
  }

  public static Factory<SubmitPresenter> create(
      MembersInjector<SubmitPresenter> membersInjector, Provider<BaseMVPActivity> activityProvider) {
    return new SubmitPresenterFactory(membersInjector, activityProvider);
  }
}
