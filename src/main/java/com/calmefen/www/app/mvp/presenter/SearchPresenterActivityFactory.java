/*
 * Dagger factory that builds SearchPresenter through its activity constructor, which sets
 * indexSearch to false, so presenters made here search through searchList and not searchIndex.
 * membersInjector then runs on the instance.
 */
package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPActivity;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class SearchPresenterActivityFactory
    implements Factory<SearchPresenter> {
  private final MembersInjector<SearchPresenter> membersInjector;

  private final Provider<BaseMVPActivity> activityProvider;

  public SearchPresenterActivityFactory(
      MembersInjector<SearchPresenter> membersInjector,
      Provider<BaseMVPActivity> activityProvider) {
    this.membersInjector = membersInjector;
    this.activityProvider = activityProvider;
  }

  /**
   * Not cached: each call reads activityProvider once and returns a new presenter.
   */
  @Override
  public SearchPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new SearchPresenter(activityProvider.get()));
  }

  public static Factory<SearchPresenter> create(
      MembersInjector<SearchPresenter> membersInjector,
      Provider<BaseMVPActivity> activityProvider) {
    return new SearchPresenterActivityFactory(membersInjector, activityProvider);
  }
}
