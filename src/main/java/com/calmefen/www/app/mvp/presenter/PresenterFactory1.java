package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPFragment;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Dagger factory. Each get() constructs a new CoursePresenter from appProvider's fragment; nothing
 * is cached.
 */
public final class PresenterFactory1 implements Factory<CoursePresenter> {
  private final w6.a_2<CoursePresenter> membersInjector;

  private final k7.a_2<BaseMVPFragment> appProvider;

  public PresenterFactory1(w6.a_2<CoursePresenter> membersInjector,
      k7.a_2<BaseMVPFragment> appProvider) {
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
      w6.a_2<CoursePresenter> membersInjector, k7.a_2<BaseMVPFragment> appProvider) {
    return new PresenterFactory1(membersInjector, appProvider);
  }
}
