/*
 * Injects a HomeTagsPresenter into a WorkSelectTagActivity1. create wraps a provider, and
 * injectMembers, after a null check on the activity, passes that provider to
 * BaseMVPActivityMembersInjector.injectPresenter.
 */
package com.calmefen.www.app.uis.activity;

import com.calmefen.www.app.base.BaseMVPActivityMembersInjector;
import com.calmefen.www.app.mvp.presenter.HomeTagsPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class WorkSelectTagActivity1MembersInjector implements MembersInjector<WorkSelectTagActivity1> {
  private final Provider<HomeTagsPresenter> presenterProvider;

  public WorkSelectTagActivity1MembersInjector(Provider<HomeTagsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WorkSelectTagActivity1> create(
      Provider<HomeTagsPresenter> presenterProvider) {
    return new WorkSelectTagActivity1MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WorkSelectTagActivity1 instance) {
    // Throws NullPointerException for a null activity, before the provider is handed to the
    // helper.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMVPActivityMembersInjector.injectPresenter(instance, presenterProvider);
  }
}
