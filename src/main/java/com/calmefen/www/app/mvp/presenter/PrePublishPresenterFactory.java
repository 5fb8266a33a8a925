/*
 * Dagger factory for PrePublishPresenter, built from an activity provider. Each get() call makes a
 * new presenter, so sharing one instance relies on scoping outside this factory.
 */
package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PrePublishPresenterFactory implements Factory<PrePublishPresenter> {
  private final MembersInjector<PrePublishPresenter> membersInjector;

  private final Provider<BaseMVPActivity> activityProvider;

  public PrePublishPresenterFactory(MembersInjector<PrePublishPresenter> membersInjector,
      Provider<BaseMVPActivity> activityProvider) {
    this.membersInjector = membersInjector;
    this.activityProvider = activityProvider;
  }

  @Override
  public PrePublishPresenter get() {
    // Construction happens before field injection, so injected fields are not set while the
    // constructor runs.
    return MembersInjectors.injectMembers(membersInjector, new PrePublishPresenter(activityProvider.get()));
  }

  public static Factory<PrePublishPresenter> create(
      MembersInjector<PrePublishPresenter> membersInjector,
      Provider<BaseMVPActivity> activityProvider) {
    return new PrePublishPresenterFactory(membersInjector, activityProvider);
  }
}
