package com.calmefen.www.app.mvp.presenter;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import com.calmefen.www.app.base.BaseMVPActivity;

/**
 * Produces ReportPresenter instances, built from a BaseMVPActivity provider.
 */
public final class ReportPresenterFactory implements Factory<ReportPresenter> {
  private final w6.a_2<ReportPresenter> membersInjector;

  private final k7.a_2<BaseMVPActivity> provider;

  public ReportPresenterFactory(w6.a_2<ReportPresenter> membersInjector,
      k7.a_2<BaseMVPActivity> provider) {
    this.membersInjector = membersInjector;
    this.provider = provider;
  }

  /**
   * Each call constructs a new ReportPresenter from the provider's current value. There is no
   * caching.
   */
  @Override
  public ReportPresenter get() {
    return MembersInjectors.a(membersInjector, new ReportPresenter(provider.get()));
  }

  public static Factory<ReportPresenter> create(
      w6.a_2<ReportPresenter> membersInjector,
      k7.a_2<BaseMVPActivity> provider) {
    return new ReportPresenterFactory(membersInjector, provider);
  }
}
