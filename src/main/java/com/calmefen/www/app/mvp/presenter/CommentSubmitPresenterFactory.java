/*
 * Dagger factory that creates a CommentSubmitPresenter from the provider's activity and injects
 * its members before handing it out.
 */
package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CommentSubmitPresenterFactory implements Factory<CommentSubmitPresenter> {
  private final MembersInjector<CommentSubmitPresenter> injector;
  /**
   * Asked once per get(); its activity goes to the presenter constructor.
   */
  private final Provider<BaseMVPActivity> activityProvider;

  public CommentSubmitPresenterFactory(
      MembersInjector<CommentSubmitPresenter> injector,
      Provider<BaseMVPActivity> activityProvider) {
    this.injector = injector;
    this.activityProvider = activityProvider;
  }

  @Override
  public CommentSubmitPresenter get() {
    // Each call gives a fresh presenter; injectMembers returns it once the injector has run.
    return MembersInjectors.injectMembers(injector, new CommentSubmitPresenter(activityProvider.get()));
  }

  /**
   * Static creator that wraps the constructor and returns the Factory type.
   */
  public static Factory<CommentSubmitPresenter> create(
      MembersInjector<CommentSubmitPresenter> injector,
      Provider<BaseMVPActivity> activityProvider) {
    return new CommentSubmitPresenterFactory(injector, activityProvider);
  }
}
