package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPFragment;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Factory producing EventListPresenter from a fragment provider.
 */
public final class EventListPresenterMembersInjector
    implements Factory<EventListPresenter> {
  private final w6.a_2<EventListPresenter> membersInjector;

  private final k7.a_2<BaseMVPFragment> appProvider;

  public EventListPresenterMembersInjector(
      w6.a_2<EventListPresenter> membersInjector,
      k7.a_2<BaseMVPFragment> appProvider) {
    this.membersInjector = membersInjector;
    this.appProvider = appProvider;
  }

  /**
   * Not cached: each call reads appProvider once and constructs a new presenter.
   */
  @Override
  public EventListPresenter get() {
    return MembersInjectors.a(
        membersInjector, new EventListPresenter(appProvider.get()));
  }

  /**
   * Equivalent to calling the constructor with the same arguments.
   */
  public static Factory<EventListPresenter> create(
      w6.a_2<EventListPresenter> membersInjector,
      k7.a_2<BaseMVPFragment> appProvider) {
    return new EventListPresenterMembersInjector(membersInjector, appProvider);
  }
}
