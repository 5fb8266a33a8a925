package com.calmefen.www.app.uis.fragment;

import com.calmefen.www.app.base.BaseMVPFragmentMembersInjector;
import com.calmefen.www.app.mvp.presenter.UserPresenter;

/**
 * Members injector for TwoStageClassificationFragment that passes the UserPresenter
 * providerProvider to BaseMVPFragmentMembersInjector.injectProvider.
 */
public final class TwoStageClassificationFragmentMembersInjector
    implements w6.a_2<TwoStageClassificationFragment> {
  private final k7.a_2<UserPresenter> providerProvider;

  public TwoStageClassificationFragmentMembersInjector(
      k7.a_2<UserPresenter> providerProvider) {
    this.providerProvider = providerProvider;
  }

  public static w6.a_2<TwoStageClassificationFragment> create(
      k7.a_2<UserPresenter> providerProvider) {
    return new TwoStageClassificationFragmentMembersInjector(providerProvider);
  }

  @Override
  public void injectMembers(TwoStageClassificationFragment instance) {
    // A null instance fails fast with NullPointerException before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMVPFragmentMembersInjector.injectProvider(instance, providerProvider);
  }
}
