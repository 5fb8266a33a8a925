/*
 * Injects an AddressPresenter into an AddressActivity. injectMembers rejects a null activity, then
 * gives the activity and the stored provider to the shared helper
 * BaseMVPActivityMembersInjector.injectPresenter.
 */
package com.calmefen.www.app.uis.activity;

import com.calmefen.www.app.base.BaseMVPActivityMembersInjector;
import com.calmefen.www.app.mvp.presenter.AddressPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class AddressActivityMembersInjector implements MembersInjector<AddressActivity> {
  /**
   * This is the only state the injector has. It is set once in the constructor and reused for
   * every activity passed to injectMembers.
   */
  private final Provider<AddressPresenter> presenterProvider;

  public AddressActivityMembersInjector(Provider<AddressPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddressActivity> create(
      Provider<AddressPresenter> presenterProvider) {
    return new AddressActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AddressActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMVPActivityMembersInjector.injectPresenter(instance, presenterProvider);
  }
}
