/*
 * Injects a SchoolPresenter into a MajorClassActivity. The same presenter type also serves
 * SchoolActivity through SchoolActivityMembersInjector. injectMembers checks the activity for null
 * and then delegates to BaseMVPActivityMembersInjector.injectPresenter.
 */
package com.calmefen.www.app.uis.activity;

import com.calmefen.www.app.base.BaseMVPActivityMembersInjector;
import com.calmefen.www.app.mvp.presenter.SchoolPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class MajorClassMembersInjector implements MembersInjector<MajorClassActivity> {
  private final Provider<SchoolPresenter> presenterProvider;

  public MajorClassMembersInjector(Provider<SchoolPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MajorClassActivity> create(
      Provider<SchoolPresenter> presenterProvider) {
    return new MajorClassMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MajorClassActivity instance) {
    // A null activity throws NullPointerException here, so it never reaches the helper.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMVPActivityMembersInjector.injectPresenter(instance, presenterProvider);
  }
}
