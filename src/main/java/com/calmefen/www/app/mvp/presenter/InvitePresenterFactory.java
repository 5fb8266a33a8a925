/*
 * Creates InvitePresenter objects for injection. get() builds a new presenter around the activity
 * currently supplied by activityProvider, then lets membersInjector fill its injected members. No
 * instance is cached, so two calls yield two presenters. create returns a factory built from the
 * same two arguments.
 */
package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPActivity;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class InvitePresenterFactory implements Factory<InvitePresenter> {
  private final MembersInjector<InvitePresenter> membersInjector;
  private final Provider<BaseMVPActivity> activityProvider;

  public InvitePresenterFactory(
      MembersInjector<InvitePresenter> membersInjector, Provider<BaseMVPActivity> activityProvider) {
    this.membersInjector = membersInjector;
    this.activityProvider = activityProvider;
  }

  @Override
  public InvitePresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new InvitePresenter(activityProvider.get()));
  }

  public static Factory<InvitePresenter> create(
      MembersInjector<InvitePresenter> membersInjector, Provider<BaseMVPActivity> activityProvider) {
    return new InvitePresenterFactory(membersInjector, activityProvider);
  }
}
