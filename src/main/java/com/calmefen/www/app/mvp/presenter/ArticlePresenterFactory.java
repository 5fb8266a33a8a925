/*
 * Holds a members injector and a fragment provider for Dagger and combines them on demand. The
 * presenter is constructed around the fragment. Callers receive the instance that
 * MembersInjectors.injectMembers returns after membersInjector has run on it. create() is a static
 * wrapper around the constructor.
 */
package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPFragment;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import dagger.MembersInjector;

/**
 * Dagger factory. Each get() creates a new ArticlePresenter from fragmentProvider's fragment; nothing
 * is cached.
 */
public final class ArticlePresenterFactory implements Factory<ArticlePresenter> {
  private final MembersInjector<ArticlePresenter> membersInjector;

  private final Provider<BaseMVPFragment> fragmentProvider;

  public ArticlePresenterFactory(MembersInjector<ArticlePresenter> membersInjector,
      Provider<BaseMVPFragment> fragmentProvider) {
    this.membersInjector = membersInjector;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ArticlePresenter get() {
    // fragmentProvider.get() runs before construction, once per call, and member injection follows
    // construction.
    return MembersInjectors.injectMembers(membersInjector, new ArticlePresenter(fragmentProvider.get()));
  }

  public static Factory<ArticlePresenter> create(
      MembersInjector<ArticlePresenter> membersInjector, Provider<BaseMVPFragment> fragmentProvider) {
    return new ArticlePresenterFactory(membersInjector, fragmentProvider);
  }
}
