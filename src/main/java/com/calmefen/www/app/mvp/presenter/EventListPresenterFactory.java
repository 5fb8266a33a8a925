/*
 * Dagger factory that turns a fragment from fragmentProvider into an EventListPresenter. It
 * returns whatever MembersInjectors.injectMembers gives back after applying membersInjector to
 * that presenter. Both fields are set once in the constructor and reused by every later get().
 */
package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPFragment;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class EventListPresenterFactory
    implements Factory<EventListPresenter> {
  private final MembersInjector<EventListPresenter> membersInjector;

  private final Provider<BaseMVPFragment> fragmentProvider;

  public EventListPresenterFactory(
      MembersInjector<EventListPresenter> membersInjector,
      Provider<BaseMVPFragment> fragmentProvider) {
    this.membersInjector = membersInjector;
    this.fragmentProvider = fragmentProvider;
  }

  /**
   * Not cached: each call reads fragmentProvider once and constructs a new presenter.
   */
  @Override
  public EventListPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new EventListPresenter(fragmentProvider.get()));
  }

  /**
   * Equivalent to calling the constructor with the same two arguments; the result is typed only as
   * Factory<EventListPresenter>.
   */
  public static Factory<EventListPresenter> create(
      MembersInjector<EventListPresenter> membersInjector,
      Provider<BaseMVPFragment> fragmentProvider) {
    return new EventListPresenterFactory(membersInjector, fragmentProvider);
  }
}
