package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPActivity;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Factory producing WalletPresenter from an activity provider.
 */
public final class WalletPresenterMembersInjector
    implements Factory<WalletPresenter> {
  private final w6.a_2<WalletPresenter> membersInjector;

  private final k7.a_2<BaseMVPActivity> activityProvider;

  public WalletPresenterMembersInjector(
      w6.a_2<WalletPresenter> membersInjector,
      k7.a_2<BaseMVPActivity> activityProvider) {
    this.membersInjector = membersInjector;
    this.activityProvider = activityProvider;
  }

  /**
   * Not cached: each call reads activityProvider once and constructs a new presenter.
   */
  @Override
  public WalletPresenter get() {
    return MembersInjectors.a(
        membersInjector, new WalletPresenter(activityProvider.get()));
  }

  /**
   * Equivalent to calling the constructor with the same two arguments.
   */
  public static Factory<WalletPresenter> create(
      w6.a_2<WalletPresenter> membersInjector,
      k7.a_2<BaseMVPActivity> activityProvider) {
    return new WalletPresenterMembersInjector(membersInjector, activityProvider);
  }
}
