package com.calmefen.www.app.uis.fragment;

import com.calmefen.www.app.base.BaseMVPFragmentMembersInjector;
import com.calmefen.www.app.mvp.presenter.EventListPresenter;

/**
 * Members injector for EventListFragment that passes the EventListPresenter providerProvider to
 * BaseMVPFragmentMembersInjector.injectProvider.
 */
public final class EventListFragmentMembersInjector
    implements w6.a_2<EventListFragment> {
  private final k7.a_2<EventListPresenter> providerProvider;

  public EventListFragmentMembersInjector(k7.a_2<EventListPresenter> providerProvider) {
    this.providerProvider = providerProvider;
  }

  public static w6.a_2<EventListFragment> create(
      k7.a_2<EventListPresenter> providerProvider) {
    return new EventListFragmentMembersInjector(providerProvider);
  }

  @Override
  public void injectMembers(EventListFragment instance) {
    // A null instance fails fast with NullPointerException before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMVPFragmentMembersInjector.injectProvider(instance, providerProvider);
  }
}
