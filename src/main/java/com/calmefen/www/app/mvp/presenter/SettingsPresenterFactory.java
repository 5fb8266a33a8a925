package com.calmefen.www.app.mvp.presenter;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Produces BlankPresenter, whose constructor takes no arguments.
 */
public final class SettingsPresenterFactory implements Factory<BlankPresenter> {
  private final w6.a_2<BlankPresenter> membersInjector;

  public SettingsPresenterFactory(w6.a_2<BlankPresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  /**
   * Each call returns a freshly constructed instance. There is no caching.
   */
  @Override
  public BlankPresenter get() {
    return MembersInjectors.a(membersInjector, new BlankPresenter());
  }

  public static Factory<BlankPresenter> create(w6.a_2<BlankPresenter> membersInjector) {
    return new SettingsPresenterFactory(membersInjector);
  }
}
