package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Dagger factory for EvaluatePresenter. Every get() call builds a new instance, so any
 * sharing of one presenter has to come from scoping or caching outside this class.
 */
public final class EvaluatePresenterFactory implements Factory<EvaluatePresenter> {
  private final MembersInjector<EvaluatePresenter> membersInjector;

  private final Provider<BaseMVPActivity> activityProvider;

  public EvaluatePresenterFactory(MembersInjector<EvaluatePresenter> membersInjector,
      Provider<BaseMVPActivity> activityProvider) {
    this.membersInjector = membersInjector;
    this.activityProvider = activityProvider;
  }

  @Override
  public EvaluatePresenter get() {
    // The activity is passed to the constructor first. Member injection then runs on the finished
    // object before it is returned.
    return MembersInjectors.injectMembers(membersInjector, new EvaluatePresenter(activityProvider.get()));
  }

  public static Factory<EvaluatePresenter> create(
      MembersInjector<EvaluatePresenter> membersInjector,
      Provider<BaseMVPActivity> activityProvider) {
    return new EvaluatePresenterFactory(membersInjector, activityProvider);
  }
}
