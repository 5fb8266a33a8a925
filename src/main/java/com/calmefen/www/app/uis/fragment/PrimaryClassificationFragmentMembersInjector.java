/*
 * Dagger members injector pairing PrimaryClassificationFragment with a PrimaryPresenter provider,
 * reused for every fragment it injects.
 */
package com.calmefen.www.app.uis.fragment;

import com.calmefen.www.app.mvp.presenter.PrimaryPresenter;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class PrimaryClassificationFragmentMembersInjector implements MembersInjector<PrimaryClassificationFragment> {
  private final Provider<PrimaryPresenter> presenterProvider;

  public PrimaryClassificationFragmentMembersInjector(Provider<PrimaryPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory wrapping the constructor and returning the injector under its MembersInjector
   * interface.
   */
  public static MembersInjector<PrimaryClassificationFragment> create(Provider<PrimaryPresenter> presenterProvider) {
    return new PrimaryClassificationFragmentMembersInjector(presenterProvider);}

  @Override
  public void injectMembers(PrimaryClassificationFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Reached only for a non-null fragment; the presenter is set by the shared base injector from
    // the provider.
    com.calmefen.www.app.base.BaseMVPFragmentMembersInjector.injectPresenter(instance, presenterProvider);
  }

}
