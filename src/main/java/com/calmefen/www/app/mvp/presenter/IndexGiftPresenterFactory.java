/*
 * Dagger factory for IndexGiftPresenter, built from an activity provider. Each get() call creates
 * a new presenter, so sharing one instance depends on scoping outside this factory.
 */
package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class IndexGiftPresenterFactory implements Factory<IndexGiftPresenter> {
  private final MembersInjector<IndexGiftPresenter> membersInjector;

  private final Provider<BaseMVPActivity> activityProvider;

  public IndexGiftPresenterFactory(MembersInjector<IndexGiftPresenter> membersInjector,
      Provider<BaseMVPActivity> activityProvider) {
    this.membersInjector = membersInjector;
    this.activityProvider = activityProvider;
  }

  @Override
  public IndexGiftPresenter get() {
    // Construction comes before field injection, so injected fields are not set while the
    // constructor runs.
    return MembersInjectors.injectMembers(membersInjector, new IndexGiftPresenter(activityProvider.get()));
  }

  public static Factory<IndexGiftPresenter> create(
      MembersInjector<IndexGiftPresenter> membersInjector,
      Provider<BaseMVPActivity> activityProvider) {
    return new IndexGiftPresenterFactory(membersInjector, activityProvider);
  }
}
