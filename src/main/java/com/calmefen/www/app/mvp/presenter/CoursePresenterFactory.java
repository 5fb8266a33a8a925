package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPFragment;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import dagger.MembersInjector;

/**
 * Dagger factory. Each get() constructs a new CoursePresenter from fragmentProvider's fragment; nothing
 * is cached.
 */
public final class CoursePresenterFactory implements Factory<CoursePresenter> {
  private final MembersInjector<CoursePresenter> membersInjector;

  private final Provider<BaseMVPFragment> fragmentProvider;

  public CoursePresenterFactory(MembersInjector<CoursePresenter> membersInjector,
      Provider<BaseMVPFragment> fragmentProvider) {
    this.membersInjector = membersInjector;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public CoursePresenter get() {
    // Construction happens before membersInjector runs, so field injection targets the returned
    // instance.
    return MembersInjectors.injectMembers(membersInjector, new CoursePresenter(fragmentProvider.get()));
  }

  public static Factory<CoursePresenter> create(
      MembersInjector<CoursePresenter> membersInjector, Provider<BaseMVPFragment> fragmentProvider) {
    return new CoursePresenterFactory(membersInjector, fragmentProvider);
  }
}
