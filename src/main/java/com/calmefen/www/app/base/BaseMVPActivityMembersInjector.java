/*
 * Assigns a BaseMVPActivity's protected presenter from a Provider, which works because it shares
 * that class's package.
 */
package com.calmefen.www.app.base;

import mvp.BasePresenter;
import javax.inject.Provider;

public final class BaseMVPActivityMembersInjector<P extends BasePresenter> {

  public static <P extends BasePresenter> void injectPresenter(BaseMVPActivity<P> instance, Provider<P> aPresenterProvider) {
    instance.presenter = aPresenterProvider.get();
  }
}
