/*
 * Dagger factory that builds a new ImageTextPresenter2 from the provided activity on every get()
 * and runs member injection on it.
 */
package com.calmefen.www.app.mvp.presenter;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import com.calmefen.www.app.base.BaseMVPActivity;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class ImageTextPresenter2Factory implements Factory<ImageTextPresenter2> {
  /**
   * Applies field and method injection to each presenter after it is constructed.
   */
  private final MembersInjector<ImageTextPresenter2> membersInjector;

  private final Provider<BaseMVPActivity> provider;

  public ImageTextPresenter2Factory(MembersInjector<ImageTextPresenter2> membersInjector,
      Provider<BaseMVPActivity> provider) {
    this.membersInjector = membersInjector;
    this.provider = provider;
  }

  @Override
  public ImageTextPresenter2 get() {
    // The activity is fetched from the provider on each call, and injectMembers returns the same
    // presenter it injected.
    return MembersInjectors.injectMembers(membersInjector, new ImageTextPresenter2(provider.get()));
  }

  public static Factory<ImageTextPresenter2> create(
      MembersInjector<ImageTextPresenter2> membersInjector,
      Provider<BaseMVPActivity> provider) {
    return new ImageTextPresenter2Factory(membersInjector, provider);
  }
}
