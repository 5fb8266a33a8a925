/*
 * Supplies AuthenArtistsPresenter instances for dependency injection. Each get() call takes a
 * BaseMVPActivity from activityProvider and builds a fresh presenter with it. It then runs
 * membersInjector over that instance before returning it, so injected fields are set by the time a
 * caller sees it. create is a static shortcut for the constructor.
 */
package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPActivity;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class AuthenArtistsPresenterFactory implements Factory<AuthenArtistsPresenter> {
  private final MembersInjector<AuthenArtistsPresenter> membersInjector;
  private final Provider<BaseMVPActivity> activityProvider;

  public AuthenArtistsPresenterFactory(
      MembersInjector<AuthenArtistsPresenter> membersInjector, Provider<BaseMVPActivity> activityProvider) {
    this.membersInjector = membersInjector;
    this.activityProvider = activityProvider;
  }

  @Override
  public AuthenArtistsPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new AuthenArtistsPresenter(activityProvider.get()));
  }

  public static Factory<AuthenArtistsPresenter> create(
      MembersInjector<AuthenArtistsPresenter> membersInjector, Provider<BaseMVPActivity> activityProvider) {
    return new AuthenArtistsPresenterFactory(membersInjector, activityProvider);
  }
}
