package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPActivity;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import dagger.MembersInjector;

/**
 * Factory for BlankPresenter2. Its constructor needs the current BaseMVPActivity.
 */
public final class BlankPresenter2Factory implements Factory<BlankPresenter2> {
  private final MembersInjector<BlankPresenter2> membersInjector;
  private final Provider<BaseMVPActivity> activityProvider;

  public BlankPresenter2Factory(MembersInjector<BlankPresenter2> membersInjector, Provider<BaseMVPActivity> activityProvider) {
    this.membersInjector = membersInjector;
    this.activityProvider = activityProvider;
  }

  @Override
  public BlankPresenter2 get() {
    // Each call constructs a new presenter and reads activityProvider again rather than reusing an
    // earlier activity.
    return MembersInjectors.injectMembers(membersInjector, new BlankPresenter2(activityProvider.get()));
  }

  public static Factory<BlankPresenter2> create(MembersInjector<BlankPresenter2> membersInjector, Provider<BaseMVPActivity> activityProvider) {
    return new BlankPresenter2Factory(membersInjector, activityProvider);
  }
}
