package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPFragment;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Dagger factory. Each get() creates a new ArticlePresenter from appProvider's fragment; nothing
 * is cached.
 */
public final class ArticlePresenterFactory implements Factory<ArticlePresenter> {
  private final w6.a_2<ArticlePresenter> membersInjector;

  private final k7.a_2<BaseMVPFragment> appProvider;

  public ArticlePresenterFactory(w6.a_2<ArticlePresenter> membersInjector,
      k7.a_2<BaseMVPFragment> appProvider) {
    this.membersInjector = membersInjector;
    this.appProvider = appProvider;
  }

  @Override
  public ArticlePresenter get() {
    // The instance is built before membersInjector runs, so injection applies to the object
    // returned.
    return MembersInjectors.injectMembers(membersInjector, new ArticlePresenter(appProvider.get()));
  }

  public static Factory<ArticlePresenter> create(
      w6.a_2<ArticlePresenter> membersInjector, k7.a_2<BaseMVPFragment> appProvider) {
    return new ArticlePresenterFactory(membersInjector, appProvider);
  }
}
