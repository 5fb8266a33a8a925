/*
 * Members injector that supplies WorkListItemFragment with a TwoStagePresenter via the shared
 * base-fragment injector.
 */
package com.calmefen.www.app.uis.fragment;

import com.calmefen.www.app.mvp.presenter.TwoStagePresenter;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class WorkListItemFragmentMembersInjector implements MembersInjector<WorkListItemFragment> {
  /**
   * Set once in the constructor; the same provider serves every fragment this injector handles.
   */
  private final Provider<TwoStagePresenter> presenterProvider;

  public WorkListItemFragmentMembersInjector(Provider<TwoStagePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WorkListItemFragment> create(Provider<TwoStagePresenter> presenterProvider) {
    return new WorkListItemFragmentMembersInjector(presenterProvider);}

  @Override
  public void injectMembers(WorkListItemFragment instance) {
    // Only non-null fragments reach the injection step; null input throws NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.calmefen.www.app.base.BaseMVPFragmentMembersInjector.injectPresenter(instance, presenterProvider);
  }

}
