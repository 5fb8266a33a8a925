/*
 * Builds ImageTextPresenter instances for Dagger. Each get() constructs one around the activity
 * from provider, then passes it with membersInjector to MembersInjectors.injectMembers and returns
 * that result. create() just calls the constructor.
 */
package com.calmefen.www.app.mvp.presenter;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import com.calmefen.www.app.base.BaseMVPActivity;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class ImageTextPresenterFactory implements Factory<ImageTextPresenter> {
  private final MembersInjector<ImageTextPresenter> membersInjector;

  private final Provider<BaseMVPActivity> provider;

  public ImageTextPresenterFactory(MembersInjector<ImageTextPresenter> membersInjector,
      Provider<BaseMVPActivity> provider) {
    this.membersInjector = membersInjector;
    this.provider = provider;
  }

  @Override
  public ImageTextPresenter get() {
    // A new presenter per call; provider.get() is invoked each time.
    return MembersInjectors.injectMembers(membersInjector, new ImageTextPresenter(provider.get()));
  }

  public static Factory<ImageTextPresenter> create(
      MembersInjector<ImageTextPresenter> membersInjector,
      Provider<BaseMVPActivity> provider) {
    return new ImageTextPresenterFactory(membersInjector, provider);
  }
}
