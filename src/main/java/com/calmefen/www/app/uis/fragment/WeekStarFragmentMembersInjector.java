/*
 * Dagger members injector giving WeekStarFragment a WeekStarPresenter through the shared
 * base-fragment injector.
 */
package com.calmefen.www.app.uis.fragment;

import com.calmefen.www.app.mvp.presenter.WeekStarPresenter;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class WeekStarFragmentMembersInjector implements MembersInjector<WeekStarFragment> {
  /**
   * Held for the injector's lifetime and shared by all injectMembers calls.
   */
  private final Provider<WeekStarPresenter> presenterProvider;

  public WeekStarFragmentMembersInjector(Provider<WeekStarPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WeekStarFragment> create(Provider<WeekStarPresenter> presenterProvider) {
    return new WeekStarFragmentMembersInjector(presenterProvider);}

  @Override
  public void injectMembers(WeekStarFragment instance) {
    // Null fragments are rejected with a NullPointerException before the provider is passed on.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.calmefen.www.app.base.BaseMVPFragmentMembersInjector.injectPresenter(instance, presenterProvider);
  }

}
