package com.calmefen.www.app.base;

import mvp.BasePresenter;

/**
 * Sets the presenter field directly, which is why that field is not private.
 */
public final class BaseMVPActivityMembersInjector<P extends BasePresenter> implements w6.a_2<BaseMVPActivity<P>> {

  public static <P extends BasePresenter> void injectPresenter(BaseMVPActivity<P> instance, k7.a_2<P> aPresenterProvider) {
    instance.presenter = aPresenterProvider.get();
  }
}
