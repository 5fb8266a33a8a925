package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPActivity;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import injection.InstanceInjector;
import provider.InstanceProvider;

/**
 * Each get() call builds a new ItemActionPresenter around the activity from activityProvider.
 * Nothing is cached.
 */
public final class ActivityInjectorFactoryA implements Factory<ItemActionPresenter> {
  private final InstanceInjector<ItemActionPresenter> membersInjector;

  private final InstanceProvider<BaseMVPActivity> activityProvider;

  public ActivityInjectorFactoryA(InstanceInjector<ItemActionPresenter> membersInjector,
      InstanceProvider<BaseMVPActivity> activityProvider) {
    this.membersInjector = membersInjector;
    this.activityProvider = activityProvider;
  }

  @Override
  public ItemActionPresenter get() {
    // The presenter is constructed first, then passed to membersInjector, so field injection runs
    // before it is returned.
    return MembersInjectors.injectMembers(membersInjector, new ItemActionPresenter(activityProvider.get()));
  }

  public static Factory<ItemActionPresenter> create(
      InstanceInjector<ItemActionPresenter> membersInjector,
      InstanceProvider<BaseMVPActivity> activityProvider) {
    return new ActivityInjectorFactoryA(membersInjector, activityProvider);
  }
}
