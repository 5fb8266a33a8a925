package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPActivity;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import injection.InstanceInjector;
import provider.InstanceProvider;

/**
 * Each get() call builds a new AddressPresenter around the activity from activityProvider. Nothing
 * is cached.
 */
public final class AddressPresenterFactory implements Factory<AddressPresenter> {
  private final InstanceInjector<AddressPresenter> membersInjector;

  private final InstanceProvider<BaseMVPActivity> activityProvider;

  public AddressPresenterFactory(InstanceInjector<AddressPresenter> membersInjector,
      InstanceProvider<BaseMVPActivity> activityProvider) {
    this.membersInjector = membersInjector;
    this.activityProvider = activityProvider;
  }

  @Override
  public AddressPresenter get() {
    // The presenter is constructed first, then passed to membersInjector, so field injection runs
    // before it is returned.
    return MembersInjectors.injectMembers(membersInjector, new AddressPresenter(activityProvider.get()));
  }

  public static Factory<AddressPresenter> create(
      InstanceInjector<AddressPresenter> membersInjector,
      InstanceProvider<BaseMVPActivity> activityProvider) {
    return new AddressPresenterFactory(membersInjector, activityProvider);
  }
}
