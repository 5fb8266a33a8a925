/*
 * Injects a VisitorPresenter into a VisitorsActivity. The provider given to create or the
 * constructor is kept and passed, with each non-null activity, to
 * BaseMVPActivityMembersInjector.injectPresenter.
 */
package com.calmefen.www.app.uis.activity;

import com.calmefen.www.app.base.BaseMVPActivityMembersInjector;
import com.calmefen.www.app.mvp.presenter.VisitorPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class VisitorsActivityMembersInjector implements MembersInjector<VisitorsActivity> {
  private final Provider<VisitorPresenter> presenterProvider;

  public VisitorsActivityMembersInjector(Provider<VisitorPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VisitorsActivity> create(
      Provider<VisitorPresenter> presenterProvider) {
    return new VisitorsActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(VisitorsActivity instance) {
    // Checks the activity before delegating. A null activity throws NullPointerException, and the
    // helper call is then skipped.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMVPActivityMembersInjector.injectPresenter(instance, presenterProvider);
  }
}
