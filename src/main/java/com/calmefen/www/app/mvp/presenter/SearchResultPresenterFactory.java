/*
 * Supplies SearchResultPresenter objects to dependency injection. After construction the presenter
 * goes through membersInjector, which fills its injected members, and injectMembers returns that
 * same instance from get(). create builds the factory exactly as the public constructor does.
 */
package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPActivity;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Each get() call builds a new SearchResultPresenter around the activity from activityProvider. Nothing
 * is cached.
 */
public final class SearchResultPresenterFactory implements Factory<SearchResultPresenter> {
  private final MembersInjector<SearchResultPresenter> membersInjector;

  /**
   * Queried on every get(); the factory does not keep the activity it returns.
   */
  private final Provider<BaseMVPActivity> activityProvider;

  public SearchResultPresenterFactory(MembersInjector<SearchResultPresenter> membersInjector,
      Provider<BaseMVPActivity> activityProvider) {
    this.membersInjector = membersInjector;
    this.activityProvider = activityProvider;
  }

  @Override
  public SearchResultPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new SearchResultPresenter(activityProvider.get()));
  }

  public static Factory<SearchResultPresenter> create(
      MembersInjector<SearchResultPresenter> membersInjector,
      Provider<BaseMVPActivity> activityProvider) {
    return new SearchResultPresenterFactory(membersInjector, activityProvider);
  }
}
