package com.calmefen.www.app.uis.fragment;

import com.calmefen.www.app.base.BaseMVPFragmentMembersInjector;
import com.calmefen.www.app.mvp.presenter.CoursePresenter;

import java.util.Objects;

/**
 * Members injector for CourseListFragment. It passes the stored CoursePresenter provider to
 * injectPresenter; a null instance fails with NullPointerException first.
 */
public final class CourseListFragmentInjector implements
    w6.a_2<CourseListFragment> {
  private final k7.a_2<CoursePresenter> provider;

  public CourseListFragmentInjector(k7.a_2<CoursePresenter> provider) {
    this.provider = provider;
  }

  public static w6.a_2<CourseListFragment> create(
      k7.a_2<CoursePresenter> provider) {
    return new CourseListFragmentInjector(provider);
  }

  @Override
  public void injectMembers(CourseListFragment instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseMVPFragmentMembersInjector.injectPresenter(instance, provider);
  }
}
