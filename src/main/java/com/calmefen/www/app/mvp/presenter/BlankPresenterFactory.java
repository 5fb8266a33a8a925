package com.calmefen.www.app.mvp.presenter;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.MembersInjector;

/**
 * Produces BlankPresenter, whose constructor takes no arguments.
 */
public final class BlankPresenterFactory implements Factory<BlankPresenter> {
  private final MembersInjector<BlankPresenter> membersInjector;

  public BlankPresenterFactory(MembersInjector<BlankPresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  /**
   * Each call returns a freshly constructed instance. There is no caching.
   */
  @Override
  public BlankPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new BlankPresenter());
  }

  public static Factory<BlankPresenter> create(MembersInjector<BlankPresenter> membersInjector) {
    return new BlankPresenterFactory(membersInjector);
  }
}
