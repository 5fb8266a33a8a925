/*
 * Dagger factory for OfferUserPresenter, built from an activity provider. Each get() call creates
 * a new presenter, so one shared instance needs scoping outside this class.
 */
package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OfferUserPresenterFactory implements Factory<OfferUserPresenter> {
  private final MembersInjector<OfferUserPresenter> membersInjector;

  private final Provider<BaseMVPActivity> activityProvider;

  public OfferUserPresenterFactory(MembersInjector<OfferUserPresenter> membersInjector,
      Provider<BaseMVPActivity> activityProvider) {
    this.membersInjector = membersInjector;
    this.activityProvider = activityProvider;
  }

  @Override
  public OfferUserPresenter get() {
    // The presenter is built before membersInjector fills its fields, so injected fields are unset
    // inside its constructor.
    return MembersInjectors.injectMembers(membersInjector, new OfferUserPresenter(activityProvider.get()));
  }

  public static Factory<OfferUserPresenter> create(
      MembersInjector<OfferUserPresenter> membersInjector,
      Provider<BaseMVPActivity> activityProvider) {
    return new OfferUserPresenterFactory(membersInjector, activityProvider);
  }
}
