/*
 * Dagger members injector for EventListFragment. The EventListPresenter provider given at
 * construction is reused for every fragment passed to injectMembers, and injectMembers hands
 * presenter injection to the shared base-fragment injector.
 */
package com.calmefen.www.app.uis.fragment;

import com.calmefen.www.app.base.BaseMVPFragmentMembersInjector;
import com.calmefen.www.app.mvp.presenter.EventListPresenter;
import javax.inject.Provider;
import dagger.MembersInjector;

/**
 * Members injector for EventListFragment that passes the EventListPresenter providerProvider to
 * BaseMVPFragmentMembersInjector.injectPresenter.
 */
public final class EventListFragmentMembersInjector
    implements MembersInjector<EventListFragment> {
  private final Provider<EventListPresenter> providerProvider;

  public EventListFragmentMembersInjector(Provider<EventListPresenter> providerProvider) {
    this.providerProvider = providerProvider;
  }

  /**
   * Static factory that builds the injector and returns it as the MembersInjector interface.
   */
  public static MembersInjector<EventListFragment> create(
      Provider<EventListPresenter> providerProvider) {
    return new EventListFragmentMembersInjector(providerProvider);
  }

  @Override
  public void injectMembers(EventListFragment instance) {
    // A null target throws NullPointerException before any injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMVPFragmentMembersInjector.injectPresenter(instance, providerProvider);
  }
}
