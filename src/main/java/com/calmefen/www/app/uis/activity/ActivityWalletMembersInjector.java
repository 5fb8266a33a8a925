/*
 * Injects a WalletPresenter into an ActivityWallet. The create factory wraps a provider in this
 * injector, and each injectMembers call passes that provider, together with the activity, to
 * BaseMVPActivityMembersInjector.injectPresenter.
 */
package com.calmefen.www.app.uis.activity;

import com.calmefen.www.app.base.BaseMVPActivityMembersInjector;
import com.calmefen.www.app.mvp.presenter.WalletPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ActivityWalletMembersInjector implements MembersInjector<ActivityWallet> {
  private final Provider<WalletPresenter> presenterProvider;

  public ActivityWalletMembersInjector(Provider<WalletPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that does the same as the constructor but returns the MembersInjector interface
   * type.
   */
  public static MembersInjector<ActivityWallet> create(
      Provider<WalletPresenter> presenterProvider) {
    return new ActivityWalletMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ActivityWallet instance) {
    // A null activity fails here with NullPointerException, so the shared helper is never called
    // with it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMVPActivityMembersInjector.injectPresenter(instance, presenterProvider);
  }
}
