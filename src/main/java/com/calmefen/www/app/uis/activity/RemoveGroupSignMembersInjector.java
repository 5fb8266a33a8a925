/*
 * create and the constructor both store a single provider. injectMembers guards against a null
 * activity and then calls the helper once with that activity and provider. No other state is kept
 * between calls.
 */
package com.calmefen.www.app.uis.activity;

import com.calmefen.www.app.base.BaseMVPActivityMembersInjector;
import com.calmefen.www.app.mvp.presenter.RemoveGroupSignPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Gives a RemoveGroupSignActivity its RemoveGroupSignPresenter through the shared base-activity helper. It
 * holds only the provider passed to the constructor.
 */
public final class RemoveGroupSignMembersInjector implements MembersInjector<RemoveGroupSignActivity> {
  private final Provider<RemoveGroupSignPresenter> presenterProvider;

  public RemoveGroupSignMembersInjector(Provider<RemoveGroupSignPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that returns a fresh injector typed as MembersInjector, the same result as
   * calling the constructor directly.
   */
  public static MembersInjector<RemoveGroupSignActivity> create(
      Provider<RemoveGroupSignPresenter> presenterProvider) {
    return new RemoveGroupSignMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RemoveGroupSignActivity instance) {
    // A null activity stops here with NullPointerException, so
    // BaseMVPActivityMembersInjector.injectPresenter is never called with a null reference.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMVPActivityMembersInjector.injectPresenter(instance, presenterProvider);
  }
}
