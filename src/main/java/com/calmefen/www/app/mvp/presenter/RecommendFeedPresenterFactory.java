/*
 * Dagger provider that creates a new RecommendFeedPresenter on every get(), injects its members
 * and returns it. The factory stores only the injector and the activity provider, and create() is
 * a static shorthand for the constructor.
 */
package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPActivity;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import dagger.MembersInjector;

/**
 * Factory for RecommendFeedPresenter, built from the current BaseMVPActivity.
 */
public final class RecommendFeedPresenterFactory implements Factory<RecommendFeedPresenter> {
  private final MembersInjector<RecommendFeedPresenter> membersInjector;
  private final Provider<BaseMVPActivity> activityProvider;

  public RecommendFeedPresenterFactory(MembersInjector<RecommendFeedPresenter> membersInjector, Provider<BaseMVPActivity> activityProvider) {
    this.membersInjector = membersInjector;
    this.activityProvider = activityProvider;
  }

  @Override
  public RecommendFeedPresenter get() {
    // Construction happens first and membersInjector runs afterwards, so members injected that way
    // are not yet set while the presenter's constructor runs.
    return MembersInjectors.injectMembers(membersInjector, new RecommendFeedPresenter(activityProvider.get()));
  }

  public static Factory<RecommendFeedPresenter> create(MembersInjector<RecommendFeedPresenter> membersInjector, Provider<BaseMVPActivity> activityProvider) {
    return new RecommendFeedPresenterFactory(membersInjector, activityProvider);
  }
}
