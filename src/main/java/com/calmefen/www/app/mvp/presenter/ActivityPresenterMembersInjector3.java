package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPActivity;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Factory producing ConversionPresenter from an activity provider.
 */
public final class ActivityPresenterMembersInjector3
    implements Factory<ConversionPresenter> {
  private final w6.a_2<ConversionPresenter> membersInjector;

  private final k7.a_2<BaseMVPActivity> activityProvider;

  public ActivityPresenterMembersInjector3(
      w6.a_2<ConversionPresenter> membersInjector,
      k7.a_2<BaseMVPActivity> activityProvider) {
    this.membersInjector = membersInjector;
    this.activityProvider = activityProvider;
  }

  /**
   * Not cached: each call reads activityProvider once and constructs a new presenter.
   */
  @Override
  public ConversionPresenter get() {
    return MembersInjectors.a(
        membersInjector, new ConversionPresenter(activityProvider.get()));
  }

  /**
   * Equivalent to calling the constructor with the same two arguments.
   */
  public static Factory<ConversionPresenter> create(
      w6.a_2<ConversionPresenter> membersInjector,
      k7.a_2<BaseMVPActivity> activityProvider) {
    return new ActivityPresenterMembersInjector3(membersInjector, activityProvider);
  }
}
