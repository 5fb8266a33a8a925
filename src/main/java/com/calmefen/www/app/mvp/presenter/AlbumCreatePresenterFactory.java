/*
 * Dagger factory that builds a fresh AlbumCreatePresenter from the provided activity on each
 * get(), then runs member injection on it before returning it.
 */
package com.calmefen.www.app.mvp.presenter;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import com.calmefen.www.app.base.BaseMVPActivity;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class AlbumCreatePresenterFactory implements Factory<AlbumCreatePresenter> {
  private final MembersInjector<AlbumCreatePresenter> membersInjector;

  private final Provider<BaseMVPActivity> provider;

  public AlbumCreatePresenterFactory(MembersInjector<AlbumCreatePresenter> membersInjector,
      Provider<BaseMVPActivity> provider) {
    this.membersInjector = membersInjector;
    this.provider = provider;
  }

  @Override
  public AlbumCreatePresenter get() {
    // The provider is queried on every call, so each get() returns a new presenter, and
    // injectMembers returns that same instance after injecting it.
    return MembersInjectors.injectMembers(membersInjector, new AlbumCreatePresenter(provider.get()));
  }

  public static Factory<AlbumCreatePresenter> create(
      MembersInjector<AlbumCreatePresenter> membersInjector,
      Provider<BaseMVPActivity> provider) {
    return new AlbumCreatePresenterFactory(membersInjector, provider);
  }
}
