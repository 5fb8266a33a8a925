/*
 * Combines a fragment provider and a members injector into MySignupEventPresenter objects for
 * Dagger. The fragment is passed to the presenter constructor. The finished object is whatever
 * MembersInjectors.injectMembers returns after membersInjector runs on it. The static create()
 * only forwards its two arguments to the constructor.
 */
package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPFragment;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import dagger.MembersInjector;

/**
 * Dagger factory. Each get() builds a new MySignupEventPresenter from fragmentProvider's fragment; nothing
 * is cached.
 */
public final class MySignupEventPresenterFactory implements Factory<MySignupEventPresenter> {
  private final MembersInjector<MySignupEventPresenter> membersInjector;

  private final Provider<BaseMVPFragment> fragmentProvider;

  public MySignupEventPresenterFactory(MembersInjector<MySignupEventPresenter> membersInjector,
      Provider<BaseMVPFragment> fragmentProvider) {
    this.membersInjector = membersInjector;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public MySignupEventPresenter get() {
    // The fragment is obtained before the presenter exists, and injection is applied to the
    // constructed presenter, in that order.
    return MembersInjectors.injectMembers(membersInjector, new MySignupEventPresenter(fragmentProvider.get()));
  }

  public static Factory<MySignupEventPresenter> create(
      MembersInjector<MySignupEventPresenter> membersInjector, Provider<BaseMVPFragment> fragmentProvider) {
    return new MySignupEventPresenterFactory(membersInjector, fragmentProvider);
  }
}
