package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPFragment;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Dagger factory. Each get() builds a new EventListPresenter3 from appProvider's fragment; nothing
 * is cached.
 */
public final class EventListPresenterFactory implements Factory<EventListPresenter3> {
  private final w6.a_2<EventListPresenter3> membersInjector;

  private final k7.a_2<BaseMVPFragment> appProvider;

  public EventListPresenterFactory(w6.a_2<EventListPresenter3> membersInjector,
      k7.a_2<BaseMVPFragment> appProvider) {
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
      w6.a_2<EventListPresenter3> membersInjector, k7.a_2<BaseMVPFragment> appProvider) {
    return new EventListPresenterFactory(membersInjector, appProvider);
  }
}
