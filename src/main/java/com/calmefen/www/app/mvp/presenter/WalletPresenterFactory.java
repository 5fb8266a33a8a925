/*
 * Dagger factory for WalletPresenter. On each get() it constructs a presenter with the activity
 * from activityProvider and returns it after injectMembers has filled the presenter's members.
 */
package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPActivity;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class WalletPresenterFactory
    implements Factory<WalletPresenter> {
  private final MembersInjector<WalletPresenter> membersInjector;

  /**
   * Read once per get(), so each presenter gets whatever activity the Provider yields at that
   * call.
   */
  private final Provider<BaseMVPActivity> activityProvider;

  public WalletPresenterFactory(
      MembersInjector<WalletPresenter> membersInjector,
      Provider<BaseMVPActivity> activityProvider) {
    this.membersInjector = membersInjector;
    this.activityProvider = activityProvider;
  }

  @Override
  public WalletPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new WalletPresenter(activityProvider.get()));
  }

  /**
   * Static equivalent of the constructor, typed as Factory.
   */
  public static Factory<WalletPresenter> create(
      MembersInjector<WalletPresenter> membersInjector,
      Provider<BaseMVPActivity> activityProvider) {
    return new WalletPresenterFactory(membersInjector, activityProvider);
  }
}
