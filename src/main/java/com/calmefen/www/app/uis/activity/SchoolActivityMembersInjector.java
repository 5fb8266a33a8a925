/*
 * Injects a SchoolPresenter into a SchoolActivity. The same presenter type also serves
 * MajorClassActivity. injectMembers rejects null and then delegates to
 * BaseMVPActivityMembersInjector.injectPresenter with the stored provider.
 */
package com.calmefen.www.app.uis.activity;

import com.calmefen.www.app.base.BaseMVPActivityMembersInjector;
import com.calmefen.www.app.mvp.presenter.SchoolPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class SchoolActivityMembersInjector implements MembersInjector<SchoolActivity> {
  private final Provider<SchoolPresenter> presenterProvider;

  public SchoolActivityMembersInjector(Provider<SchoolPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SchoolActivity> create(
      Provider<SchoolPresenter> presenterProvider) {
    return new SchoolActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SchoolActivity instance) {
    // A null activity throws NullPointerException here, before the helper call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMVPActivityMembersInjector.injectPresenter(instance, presenterProvider);
  }
}
