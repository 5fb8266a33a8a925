package com.calmefen.www.app.mvp.presenter;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import com.calmefen.www.app.base.BaseMVPActivity;

/**
 * Produces ImageTextPresenter instances, built from a BaseMVPActivity provider.
 */
public final class FeedbackPresenterFactory implements Factory<ImageTextPresenter> {
  private final w6.a_2<ImageTextPresenter> membersInjector;

  private final k7.a_2<BaseMVPActivity> provider;

  public FeedbackPresenterFactory(w6.a_2<ImageTextPresenter> membersInjector,
      k7.a_2<BaseMVPActivity> provider) {
    this.membersInjector = membersInjector;
    this.provider = provider;
  }

  /**
   * Each call constructs a new ImageTextPresenter from the provider's current value. There is no
   * caching.
   */
  @Override
  public ImageTextPresenter get() {
    return MembersInjectors.a(membersInjector, new ImageTextPresenter(provider.get()));
  }

  public static Factory<ImageTextPresenter> create(
      w6.a_2<ImageTextPresenter> membersInjector,
      k7.a_2<BaseMVPActivity> provider) {
    return new FeedbackPresenterFactory(membersInjector, provider);
  }
}
