package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPActivity;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Dagger factory. Each get() builds a new SharePresenter from activityProvider; no instance is
 * reused.
 */
public final class SharePresenterFactory implements Factory<SharePresenter> {
  private final w6.a_2<SharePresenter> membersInjector;

  private final k7.a_2<BaseMVPActivity> activityProvider;

  public SharePresenterFactory(w6.a_2<SharePresenter> membersInjector,
      k7.a_2<BaseMVPActivity> activityProvider) {
    this.membersInjector = membersInjector;
    this.activityProvider = activityProvider;
  }

  @Override
  public SharePresenter get() {
    // The presenter is constructed, then membersInjector injects its fields, and that same object
    // is returned.
    return MembersInjectors.injectMembers(membersInjector, new SharePresenter(activityProvider.get()));
  }

  public static Factory<SharePresenter> create(w6.a_2<SharePresenter> membersInjector,
      k7.a_2<BaseMVPActivity> activityProvider) {
    return new SharePresenterFactory(membersInjector, activityProvider);
  }
}
