package com.calmefen.www.app.mvp.presenter;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import com.calmefen.www.app.base.BaseMVPActivity;

/**
 * Produces AlbumCreatePresenter instances, built from a BaseMVPActivity provider.
 */
public final class AlbumCreatePresenterFactory implements Factory<AlbumCreatePresenter> {
  private final w6.a_2<AlbumCreatePresenter> membersInjector;

  private final k7.a_2<BaseMVPActivity> provider;

  public AlbumCreatePresenterFactory(w6.a_2<AlbumCreatePresenter> membersInjector,
      k7.a_2<BaseMVPActivity> provider) {
    this.membersInjector = membersInjector;
    this.provider = provider;
  }

  /**
   * Each call constructs a new AlbumCreatePresenter from the provider's current value. No instance
   * is reused.
   */
  @Override
  public AlbumCreatePresenter get() {
    return MembersInjectors.a(membersInjector, new AlbumCreatePresenter(provider.get()));
  }

  public static Factory<AlbumCreatePresenter> create(
      w6.a_2<AlbumCreatePresenter> membersInjector,
      k7.a_2<BaseMVPActivity> provider) {
    return new AlbumCreatePresenterFactory(membersInjector, provider);
  }
}
