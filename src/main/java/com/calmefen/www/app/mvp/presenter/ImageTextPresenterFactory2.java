package com.calmefen.www.app.mvp.presenter;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import com.calmefen.www.app.base.BaseMVPActivity;

/**
 * Produces ImageTextPresenter2 instances, built from a BaseMVPActivity provider.
 */
public final class ImageTextPresenterFactory2 implements Factory<ImageTextPresenter2> {
  private final w6.a_2<ImageTextPresenter2> membersInjector;

  private final k7.a_2<BaseMVPActivity> provider;

  public ImageTextPresenterFactory2(w6.a_2<ImageTextPresenter2> membersInjector,
      k7.a_2<BaseMVPActivity> provider) {
    this.membersInjector = membersInjector;
    this.provider = provider;
  }

  /**
   * Each call constructs a new ImageTextPresenter2 from the provider's current value. There is no
   * caching.
   */
  @Override
  public ImageTextPresenter2 get() {
    return MembersInjectors.a(membersInjector, new ImageTextPresenter2(provider.get()));
  }

  public static Factory<ImageTextPresenter2> create(
      w6.a_2<ImageTextPresenter2> membersInjector,
      k7.a_2<BaseMVPActivity> provider) {
    return new ImageTextPresenterFactory2(membersInjector, provider);
  }
}
