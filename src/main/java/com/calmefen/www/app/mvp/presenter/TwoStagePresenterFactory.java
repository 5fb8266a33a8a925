/*
 * Builds TwoStagePresenter instances for dependency injection from a fragment. Each get() takes
 * the fragment from contextProvider, constructs a presenter with it, runs membersInjector on it
 * and returns it, with no caching between calls. create is a static equivalent of the constructor.
 */
package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPFragment;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class TwoStagePresenterFactory implements Factory<TwoStagePresenter> {
  private final MembersInjector<TwoStagePresenter> membersInjector;

  private final Provider<BaseMVPFragment> contextProvider;

  public TwoStagePresenterFactory(MembersInjector<TwoStagePresenter> membersInjector,
      Provider<BaseMVPFragment> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public TwoStagePresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new TwoStagePresenter(contextProvider.get()));
  }

  public static Factory<TwoStagePresenter> create(
      MembersInjector<TwoStagePresenter> membersInjector,
      Provider<BaseMVPFragment> contextProvider) {
    return new TwoStagePresenterFactory(membersInjector, contextProvider);
  }
}
