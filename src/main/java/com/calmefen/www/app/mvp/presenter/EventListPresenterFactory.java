package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPFragment;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import dagger.MembersInjector;

/**
 * Dagger factory. Each get() builds a new EventListPresenter3 from appProvider's fragment; nothing
 * is cached.
 */
public final class EventListPresenterFactory implements Factory<EventListPresenter3> {
  private final MembersInjector<EventListPresenter3> membersInjector;

  private final Provider<BaseMVPFragment> appProvider;

  public EventListPresenterFactory(MembersInjector<EventListPresenter3> membersInjector,
      Provider<BaseMVPFragment> appProvider) {
    this.membersInjector = membersInjector;
    this.appProvider = appProvider;
  }

  @Override
  public EventListPresenter3 get() {
    // The constructor runs first, then membersInjector fills injected fields on that same
    // instance.
    return MembersInjectors.injectMembers(membersInjector, new EventListPresenter3(appProvider.get()));
  }

  public static Factory<EventListPresenter3> create(
      MembersInjector<EventListPresenter3> membersInjector, Provider<BaseMVPFragment> appProvider) {
    return new EventListPresenterFactory(membersInjector, appProvider);
  }
}
