/*
 * Supplies UserCommentPresenter to Dagger by constructing it with the activity from the provider,
 * then applying member injection before returning it.
 */
package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Dagger factory. Every get() builds a new UserCommentPresenter, so sharing one instance depends on
 * how the component is scoped.
 */
public final class UserCommentPresenterFactory implements Factory<UserCommentPresenter> {
  private final MembersInjector<UserCommentPresenter> injector;
  /**
   * Read once for each presenter built; the activity is passed only to the constructor.
   */
  private final Provider<BaseMVPActivity> activityProvider;

  public UserCommentPresenterFactory(
      MembersInjector<UserCommentPresenter> injector,
      Provider<BaseMVPActivity> activityProvider) {
    this.injector = injector;
    this.activityProvider = activityProvider;
  }

  @Override
  public UserCommentPresenter get() {
    // injectMembers applies the injector to the newly built presenter and returns that object.
    return MembersInjectors.injectMembers(injector, new UserCommentPresenter(activityProvider.get()));
  }

  /**
   * Static shortcut that wraps the constructor and returns the factory as the Factory interface.
   */
  public static Factory<UserCommentPresenter> create(
      MembersInjector<UserCommentPresenter> injector,
      Provider<BaseMVPActivity> activityProvider) {
    return new UserCommentPresenterFactory(injector, activityProvider);
  }
}
