/*
 * Dagger members injector for CourseListFragment holding a CoursePresenter provider. injectMembers
 * throws NullPointerException on a null fragment, then hands the fragment and provider to
 * BaseMVPFragmentMembersInjector.injectPresenter.
 */
package com.calmefen.www.app.uis.fragment;

import com.calmefen.www.app.base.BaseMVPFragmentMembersInjector;
import com.calmefen.www.app.mvp.presenter.CoursePresenter;

import java.util.Objects;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class CourseListFragmentInjector implements
    MembersInjector<CourseListFragment> {
  private final Provider<CoursePresenter> provider;

  public CourseListFragmentInjector(Provider<CoursePresenter> provider) {
    this.provider = provider;
  }

  /**
   * Static factory returning a new injector for the given provider.
   */
  public static MembersInjector<CourseListFragment> create(
      Provider<CoursePresenter> provider) {
    return new CourseListFragmentInjector(provider);
  }

  @Override
  public void injectMembers(CourseListFragment instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseMVPFragmentMembersInjector.injectPresenter(instance, provider);
  }
}
