/*
 * Dagger members injector for TwoStageClassificationFragment. The UserPresenter provider fixed at
 * construction is reused for every fragment passed to injectMembers, and injectMembers hands
 * presenter injection to the shared base-fragment injector.
 */
package com.calmefen.www.app.uis.fragment;

import com.calmefen.www.app.base.BaseMVPFragmentMembersInjector;
import com.calmefen.www.app.mvp.presenter.UserPresenter;
import javax.inject.Provider;
import dagger.MembersInjector;

/**
 * Members injector for TwoStageClassificationFragment that passes the UserPresenter
 * providerProvider to BaseMVPFragmentMembersInjector.injectPresenter.
 */
public final class TwoStageClassificationFragmentMembersInjector
    implements MembersInjector<TwoStageClassificationFragment> {
  private final Provider<UserPresenter> providerProvider;

  public TwoStageClassificationFragmentMembersInjector(
      Provider<UserPresenter> providerProvider) {
    this.providerProvider = providerProvider;
  }

  /**
   * Factory that builds the injector and returns it behind the MembersInjector interface.
   */
  public static MembersInjector<TwoStageClassificationFragment> create(
      Provider<UserPresenter> providerProvider) {
    return new TwoStageClassificationFragmentMembersInjector(providerProvider);
  }

  @Override
  public void injectMembers(TwoStageClassificationFragment instance) {
    // Rejects a null fragment with NullPointerException before any injection happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMVPFragmentMembersInjector.injectPresenter(instance, providerProvider);
  }
}
