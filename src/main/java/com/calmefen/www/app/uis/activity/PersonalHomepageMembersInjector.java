/*
 * Injects an EnjoyPresenter into a PersonalHomepageActivity. The injector holds only the provider
 * it was built with and, in injectMembers, hands it on with the activity to
 * BaseMVPActivityMembersInjector.injectPresenter.
 */
package com.calmefen.www.app.uis.activity;

import com.calmefen.www.app.base.BaseMVPActivityMembersInjector;
import com.calmefen.www.app.mvp.presenter.EnjoyPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class PersonalHomepageMembersInjector implements MembersInjector<PersonalHomepageActivity> {
  private final Provider<EnjoyPresenter> presenterProvider;

  public PersonalHomepageMembersInjector(Provider<EnjoyPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PersonalHomepageActivity> create(
      Provider<EnjoyPresenter> presenterProvider) {
    return new PersonalHomepageMembersInjector(presenterProvider);
  }

  /**
   * The activity must be non-null. A null argument throws NullPointerException before the shared
   * helper is called.
   */
  @Override
  public void injectMembers(PersonalHomepageActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMVPActivityMembersInjector.injectPresenter(instance, presenterProvider);
  }
}
