package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPActivity;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Factory producing SearchPresenter from an activity provider.
 */
public final class SearchPresenterMembersInjector
    implements Factory<SearchPresenter> {
  private final w6.a_2<SearchPresenter> membersInjector;

  private final k7.a_2<BaseMVPActivity> activityProvider;

  public SearchPresenterMembersInjector(
      w6.a_2<SearchPresenter> membersInjector,
      k7.a_2<BaseMVPActivity> activityProvider) {
    this.membersInjector = membersInjector;
    this.activityProvider = activityProvider;
  }

  /**
   * Not cached: each call reads activityProvider once and constructs a new presenter.
   */
  @Override
  public SearchPresenter get() {
    return MembersInjectors.a(
        membersInjector, new SearchPresenter(activityProvider.get()));
  }

  /**
   * Equivalent to calling the constructor with the same two arguments.
   */
  public static Factory<SearchPresenter> create(
      w6.a_2<SearchPresenter> membersInjector,
      k7.a_2<BaseMVPActivity> activityProvider) {
    return new SearchPresenterMembersInjector(membersInjector, activityProvider);
  }
}
