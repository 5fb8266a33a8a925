package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Dagger factory. Every get() builds a new CommentPresenter2, so sharing one instance depends on
 * how the component is scoped.
 */
public final class CommentPresenter2Factory implements Factory<CommentPresenter2> {
  private final MembersInjector<CommentPresenter2> injector;
  private final Provider<BaseMVPActivity> activityProvider;

  public CommentPresenter2Factory(
      MembersInjector<CommentPresenter2> injector,
      Provider<BaseMVPActivity> activityProvider) {
    this.injector = injector;
    this.activityProvider = activityProvider;
  }

  /**
   * Field injection runs after construction, so injected members are still unset inside the
   * constructor.
   */
  @Override
  public CommentPresenter2 get() {
    return MembersInjectors.injectMembers(injector, new CommentPresenter2(activityProvider.get()));
  }

  public static Factory<CommentPresenter2> create(
      MembersInjector<CommentPresenter2> injector,
      Provider<BaseMVPActivity> activityProvider) {
    return new CommentPresenter2Factory(injector, activityProvider);
  }
}
