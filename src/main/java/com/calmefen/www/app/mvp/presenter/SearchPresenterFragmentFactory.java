/*
 * Supplies SearchPresenter instances for Dagger. create is a static entry point that does the same
 * as the constructor.
 */
package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPFragment;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Dagger factory. Every get() builds a new SearchPresenter from the fragment supplied by
 * contextProvider, then passes it to MembersInjectors.injectMembers with membersInjector.
 */
public final class SearchPresenterFragmentFactory implements Factory<SearchPresenter> {
  /**
   * Fills in SearchPresenter's injected members after the presenter is constructed.
   */
  private final MembersInjector<SearchPresenter> membersInjector;
  /**
   * Queried on every get(), so each presenter gets whatever fragment the provider returns at that
   * moment. The fragment is not cached here.
   */
  private final Provider<BaseMVPFragment> contextProvider;

  public SearchPresenterFragmentFactory(MembersInjector<SearchPresenter> membersInjector,
      Provider<BaseMVPFragment> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public SearchPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new SearchPresenter(contextProvider.get()));
  }

  public static Factory<SearchPresenter> create(MembersInjector<SearchPresenter> membersInjector,
      Provider<BaseMVPFragment> contextProvider) {
    return new SearchPresenterFragmentFactory(membersInjector, contextProvider);
  }
}
