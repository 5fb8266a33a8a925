/*
 * Dagger factory for ImageTextAcPresenter. get() asks activityProvider for an activity, constructs
 * a fresh presenter with it and returns the result of MembersInjectors.injectMembers using
 * membersInjector. No instance is kept between calls. create() builds the factory exactly as the
 * constructor does.
 */
package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPActivity;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class ImageTextAcPresenterFactory implements Factory<ImageTextAcPresenter> {
  private final MembersInjector<ImageTextAcPresenter> membersInjector;

  private final Provider<BaseMVPActivity> activityProvider;

  public ImageTextAcPresenterFactory(MembersInjector<ImageTextAcPresenter> membersInjector,
      Provider<BaseMVPActivity> activityProvider) {
    this.membersInjector = membersInjector;
    this.activityProvider = activityProvider;
  }

  @Override
  public ImageTextAcPresenter get() {
    // The provider is read on every call, so each presenter gets whatever activity the provider
    // returns at that moment.
    return MembersInjectors.injectMembers(membersInjector, new ImageTextAcPresenter(activityProvider.get()));
  }

  public static Factory<ImageTextAcPresenter> create(
      MembersInjector<ImageTextAcPresenter> membersInjector,
      Provider<BaseMVPActivity> activityProvider) {
    return new ImageTextAcPresenterFactory(membersInjector, activityProvider);
  }
}
