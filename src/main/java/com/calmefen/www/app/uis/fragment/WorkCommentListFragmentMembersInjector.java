/*
 * Members injector that hands WorkCommentListFragment a DefaultPresenter, taking it from the
 * provider supplied to the constructor or to create.
 */
package com.calmefen.www.app.uis.fragment;

import com.calmefen.www.app.mvp.presenter.DefaultPresenter;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class WorkCommentListFragmentMembersInjector implements MembersInjector<WorkCommentListFragment> {
  private final Provider<DefaultPresenter> presenterProvider;

  public WorkCommentListFragmentMembersInjector(Provider<DefaultPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WorkCommentListFragment> create(Provider<DefaultPresenter> presenterProvider) {
    return new WorkCommentListFragmentMembersInjector(presenterProvider);}

  @Override
  public void injectMembers(WorkCommentListFragment instance) {
    // Fails fast on a null fragment instead of letting the base injector receive it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Injection is limited to the presenter, routed through BaseMVPFragmentMembersInjector.
    com.calmefen.www.app.base.BaseMVPFragmentMembersInjector.injectPresenter(instance, presenterProvider);
  }

}
