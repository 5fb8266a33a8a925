package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Dagger factory for GoodCreateOrderPresenter. Every get() call builds a new instance, so any sharing of
 * one presenter has to come from scoping or caching outside this class.
 */
public final class GoodCreateOrderPresenterFactory implements Factory<GoodCreateOrderPresenter> {
  private final MembersInjector<GoodCreateOrderPresenter> membersInjector;

  private final Provider<BaseMVPActivity> activityProvider;

  public GoodCreateOrderPresenterFactory(MembersInjector<GoodCreateOrderPresenter> membersInjector,
      Provider<BaseMVPActivity> activityProvider) {
    this.membersInjector = membersInjector;
    this.activityProvider = activityProvider;
  }

  @Override
  public GoodCreateOrderPresenter get() {
    // The activity is passed to the constructor first. Member injection then runs on the finished
    // object before it is returned.
    return MembersInjectors.injectMembers(membersInjector, new GoodCreateOrderPresenter(activityProvider.get()));
  }

  public static Factory<GoodCreateOrderPresenter> create(
      MembersInjector<GoodCreateOrderPresenter> membersInjector,
      Provider<BaseMVPActivity> activityProvider) {
    return new GoodCreateOrderPresenterFactory(membersInjector, activityProvider);
  }
}
