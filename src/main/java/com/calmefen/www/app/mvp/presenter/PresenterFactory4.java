package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPFragment;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import injector.Injector;
import provider.InstanceProvider;

/**
 * Dagger factory. Every get() builds a new SearchPresenter7 from the fragment supplied by
 * contextProvider, then passes it to MembersInjectors.a with membersInjector.
 */
public final class PresenterFactory4 implements Factory<SearchPresenter7> {
  private final Injector<SearchPresenter7> membersInjector;
  private final InstanceProvider<BaseMVPFragment> contextProvider;

  public PresenterFactory4(Injector<SearchPresenter7> membersInjector,
      InstanceProvider<BaseMVPFragment> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public SearchPresenter7 get() {
    return MembersInjectors.a(membersInjector, new SearchPresenter7(contextProvider.get()));
  }

  /**
   * Static entry point equivalent to the constructor.
   */
  public static Factory<SearchPresenter7> create(Injector<SearchPresenter7> membersInjector,
      InstanceProvider<BaseMVPFragment> contextProvider) {
    return new PresenterFactory4(membersInjector, contextProvider);
  }
}
