package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPFragment;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import dagger.MembersInjector;

/**
 * Dagger factory. Each get() constructs a new CoursePresenter from appProvider's fragment; nothing
 * is cached.
 */
public final class CoursePresenterFactory implements Factory<CoursePresenter> {
  private final MembersInjector<CoursePresenter> membersInjector;

  private final Provider<BaseMVPFragment> appProvider;

  public CoursePresenterFactory(MembersInjector<CoursePresenter> membersInjector,
      Provider<BaseMVPFragment> appProvider) {
    this.membersInjector = membersInjector;
    this.appProvider = appProvider;
  }

  @Override
  public CoursePresenter get() {
    // Construction happens before membersInjector runs, so field injection targets the returned
    // instance.
    return MembersInjectors.injectMembers(membersInjector, new CoursePresenter(appProvider.get()));
  }

  public static Factory<CoursePresenter> create(
      MembersInjector<CoursePresenter> membersInjector, Provider<BaseMVPFragment> appProvider) {
    return new CoursePresenterFactory(membersInjector, appProvider);
  }
}
