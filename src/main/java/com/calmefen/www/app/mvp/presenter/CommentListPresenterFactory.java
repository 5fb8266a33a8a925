/*
 * Dagger factory for CommentListPresenter: get() takes an activity from the provider, builds the
 * presenter with it and runs member injection before returning it.
 */
package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CommentListPresenterFactory implements Factory<CommentListPresenter> {
  /**
   * Applied to every presenter that get() builds.
   */
  private final MembersInjector<CommentListPresenter> injector;
  private final Provider<BaseMVPActivity> activityProvider;

  public CommentListPresenterFactory(
      MembersInjector<CommentListPresenter> injector,
      Provider<BaseMVPActivity> activityProvider) {
    this.injector = injector;
    this.activityProvider = activityProvider;
  }

  @Override
  public CommentListPresenter get() {
    // Builds a new presenter on each call; injectMembers returns that same instance after
    // injecting it.
    return MembersInjectors.injectMembers(injector, new CommentListPresenter(activityProvider.get()));
  }

  /**
   * Gives the same result as the constructor, returned as the Factory interface.
   */
  public static Factory<CommentListPresenter> create(
      MembersInjector<CommentListPresenter> injector,
      Provider<BaseMVPActivity> activityProvider) {
    return new CommentListPresenterFactory(injector, activityProvider);
  }
}
