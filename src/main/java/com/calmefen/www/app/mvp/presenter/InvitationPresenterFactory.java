package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Dagger factory for InvitationPresenter. Every get() call builds a new instance, so any sharing of
 * one presenter has to come from scoping or caching outside this class.
 */
public final class InvitationPresenterFactory implements Factory<InvitationPresenter> {
  private final MembersInjector<InvitationPresenter> membersInjector;

  private final Provider<BaseMVPActivity> activityProvider;

  public InvitationPresenterFactory(MembersInjector<InvitationPresenter> membersInjector,
      Provider<BaseMVPActivity> activityProvider) {
    this.membersInjector = membersInjector;
    this.activityProvider = activityProvider;
  }

  @Override
  public InvitationPresenter get() {
    // The activity is passed to the constructor first. Member injection then runs on the finished
    // object before it is returned.
    return MembersInjectors.injectMembers(membersInjector, new InvitationPresenter(activityProvider.get()));
  }

  public static Factory<InvitationPresenter> create(
      MembersInjector<InvitationPresenter> membersInjector,
      Provider<BaseMVPActivity> activityProvider) {
    return new InvitationPresenterFactory(membersInjector, activityProvider);
  }
}
