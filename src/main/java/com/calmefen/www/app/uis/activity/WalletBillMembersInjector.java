/*
 * Injects a WalletBillPresenter into a WalletBillActivity. The injector stores one provider, and
 * injectMembers hands it to the shared helper BaseMVPActivityMembersInjector.injectPresenter once
 * the activity is known to be non-null.
 */
package com.calmefen.www.app.uis.activity;

import com.calmefen.www.app.base.BaseMVPActivityMembersInjector;
import com.calmefen.www.app.mvp.presenter.WalletBillPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class WalletBillMembersInjector implements MembersInjector<WalletBillActivity> {
  private final Provider<WalletBillPresenter> presenterProvider;

  public WalletBillMembersInjector(Provider<WalletBillPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WalletBillActivity> create(
      Provider<WalletBillPresenter> presenterProvider) {
    return new WalletBillMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WalletBillActivity instance) {
    // A null activity throws NullPointerException, so the helper below always receives a real
    // activity.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMVPActivityMembersInjector.injectPresenter(instance, presenterProvider);
  }
}
