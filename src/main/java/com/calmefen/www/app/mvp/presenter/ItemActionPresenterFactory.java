package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPActivity;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Each get() call builds a new ItemActionPresenter around the activity from activityProvider.
 * Nothing is cached.
 */
public final class ItemActionPresenterFactory implements Factory<ItemActionPresenter> {
  private final MembersInjector<ItemActionPresenter> membersInjector;

  private final Provider<BaseMVPActivity> activityProvider;

  public ItemActionPresenterFactory(MembersInjector<ItemActionPresenter> membersInjector,
      Provider<BaseMVPActivity> activityProvider) {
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
      MembersInjector<ItemActionPresenter> membersInjector,
      Provider<BaseMVPActivity> activityProvider) {
    return new ItemActionPresenterFactory(membersInjector, activityProvider);
  }
}
