package com.calmefen.www.app.mvp.presenter;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import com.calmefen.www.app.base.BaseMVPActivity;
import javax.inject.Provider;
import dagger.MembersInjector;

/**
 * Produces ReportPresenter instances, built from a BaseMVPActivity provider.
 */
public final class ReportPresenterFactory implements Factory<ReportPresenter> {
  private final MembersInjector<ReportPresenter> membersInjector;

  private final Provider<BaseMVPActivity> provider;

  public ReportPresenterFactory(MembersInjector<ReportPresenter> membersInjector,
      Provider<BaseMVPActivity> provider) {
    this.membersInjector = membersInjector;
    this.provider = provider;
  }

  /**
   * Each call constructs a new ReportPresenter from the provider's current value. There is no
   * caching.
   */
  @Override
  public ReportPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new ReportPresenter(provider.get()));
  }

  public static Factory<ReportPresenter> create(
      MembersInjector<ReportPresenter> membersInjector,
      Provider<BaseMVPActivity> provider) {
    return new ReportPresenterFactory(membersInjector, provider);
  }
}
