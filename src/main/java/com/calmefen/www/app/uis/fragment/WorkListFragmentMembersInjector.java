/*
 * Dagger members injector that wires WorkListFragment to an EmptyPresenter6 provider.
 */
package com.calmefen.www.app.uis.fragment;

import com.calmefen.www.app.mvp.presenter.EmptyPresenter6;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class WorkListFragmentMembersInjector implements MembersInjector<WorkListFragment> {
  private final Provider<EmptyPresenter6> presenterProvider;

  public WorkListFragmentMembersInjector(Provider<EmptyPresenter6> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WorkListFragment> create(Provider<EmptyPresenter6> presenterProvider) {
    // Builds a new injector around the provider; the constructor can be used the same way.
    return new WorkListFragmentMembersInjector(presenterProvider);}

  @Override
  public void injectMembers(WorkListFragment instance) {
    // A null fragment throws NullPointerException; otherwise the provider is handed to the base
    // injector unchanged.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.calmefen.www.app.base.BaseMVPFragmentMembersInjector.injectPresenter(instance, presenterProvider);
  }

}
