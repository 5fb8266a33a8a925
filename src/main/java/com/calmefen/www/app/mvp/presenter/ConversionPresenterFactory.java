package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPActivity;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import dagger.MembersInjector;

/**
 * Factory producing ConversionPresenter from an activity provider.
 */
public final class ConversionPresenterFactory
    implements Factory<ConversionPresenter> {
  private final MembersInjector<ConversionPresenter> membersInjector;

  private final Provider<BaseMVPActivity> activityProvider;

  public ConversionPresenterFactory(
      MembersInjector<ConversionPresenter> membersInjector,
      Provider<BaseMVPActivity> activityProvider) {
    this.membersInjector = membersInjector;
    this.activityProvider = activityProvider;
  }

  /**
   * Not cached: each call reads activityProvider once and constructs a new presenter.
   */
  @Override
  public ConversionPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new ConversionPresenter(activityProvider.get()));
  }

  /**
   * Equivalent to calling the constructor with the same two arguments.
   */
  public static Factory<ConversionPresenter> create(
      MembersInjector<ConversionPresenter> membersInjector,
      Provider<BaseMVPActivity> activityProvider) {
    return new ConversionPresenterFactory(membersInjector, activityProvider);
  }
}
