package com.calmefen.www.app.uis.fragment;

import com.calmefen.www.app.base.BaseMVPFragmentMembersInjector;
import com.calmefen.www.app.mvp.presenter.SimplePresenter;

/**
 * Members injector for EnjoyFragment that passes the SimplePresenter providerProvider to
 * BaseMVPFragmentMembersInjector.injectProvider.
 */
public final class EnjoyFragmentMembersInjector
    implements w6.a_2<EnjoyFragment> {
  private final k7.a_2<SimplePresenter> providerProvider;

  public EnjoyFragmentMembersInjector(k7.a_2<SimplePresenter> providerProvider) {
    this.providerProvider = providerProvider;
  }

  public static w6.a_2<EnjoyFragment> create(
      k7.a_2<SimplePresenter> providerProvider) {
    return new EnjoyFragmentMembersInjector(providerProvider);
  }

  @Override
  public void injectMembers(EnjoyFragment instance) {
    // A null instance fails fast with NullPointerException before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMVPFragmentMembersInjector.injectProvider(instance, providerProvider);
  }
}
