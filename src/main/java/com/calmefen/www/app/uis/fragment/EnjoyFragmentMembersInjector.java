/*
 * Dagger members injector for EnjoyFragment. It stores one SimplePresenter provider at
 * construction and, for each fragment passed to injectMembers, leaves presenter injection to the
 * shared base-fragment injector.
 */
package com.calmefen.www.app.uis.fragment;

import com.calmefen.www.app.base.BaseMVPFragmentMembersInjector;
import com.calmefen.www.app.mvp.presenter.SimplePresenter;
import javax.inject.Provider;
import dagger.MembersInjector;

/**
 * Members injector for EnjoyFragment that passes the SimplePresenter providerProvider to
 * BaseMVPFragmentMembersInjector.injectPresenter.
 */
public final class EnjoyFragmentMembersInjector
    implements MembersInjector<EnjoyFragment> {
  private final Provider<SimplePresenter> providerProvider;

  public EnjoyFragmentMembersInjector(Provider<SimplePresenter> providerProvider) {
    this.providerProvider = providerProvider;
  }

  /**
   * Factory with the same effect as the constructor, typed as MembersInjector.
   */
  public static MembersInjector<EnjoyFragment> create(
      Provider<SimplePresenter> providerProvider) {
    return new EnjoyFragmentMembersInjector(providerProvider);
  }

  @Override
  public void injectMembers(EnjoyFragment instance) {
    // A null fragment fails fast with NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMVPFragmentMembersInjector.injectPresenter(instance, providerProvider);
  }
}
