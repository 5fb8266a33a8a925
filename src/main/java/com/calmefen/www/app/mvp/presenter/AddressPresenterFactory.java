/*
 * Builds AddressPresenter instances for dependency injection. Each get() asks activityProvider for
 * an activity, constructs a new presenter with it and passes it through membersInjector before
 * returning it, so nothing is cached. create is a static shortcut for the constructor and takes
 * the same two arguments.
 */
package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPActivity;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class AddressPresenterFactory implements Factory<AddressPresenter> {
  private final MembersInjector<AddressPresenter> membersInjector;

  private final Provider<BaseMVPActivity> activityProvider;

  public AddressPresenterFactory(MembersInjector<AddressPresenter> membersInjector,
      Provider<BaseMVPActivity> activityProvider) {
    this.membersInjector = membersInjector;
    this.activityProvider = activityProvider;
  }

  @Override
  public AddressPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new AddressPresenter(activityProvider.get()));
  }

  public static Factory<AddressPresenter> create(
      MembersInjector<AddressPresenter> membersInjector,
      Provider<BaseMVPActivity> activityProvider) {
    return new AddressPresenterFactory(membersInjector, activityProvider);
  }
}
