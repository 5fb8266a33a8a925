/*
 * Injects a LoginActivity by forwarding it and a captured LoginPresenter provider to
 * BaseMVPActivityMembersInjector.injectPresenter.
 */
package com.calmefen.www.app.uis.activity;

import com.calmefen.www.app.base.BaseMVPActivityMembersInjector;
import com.calmefen.www.app.mvp.presenter.LoginPresenter;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class LoginActivityInjector implements MembersInjector<LoginActivity> {
    /**
     * Captured once in the constructor and never replaced afterwards.
     */
    private final Provider<LoginPresenter> presenterProvider;

    public LoginActivityInjector(Provider<LoginPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    /**
     * Factory returning the injector through its interface type.
     */
    public static MembersInjector<LoginActivity> create(Provider<LoginPresenter> presenterProvider) {
        return new LoginActivityInjector(presenterProvider);
    }

    @Override
    public void injectMembers(LoginActivity instance) {
        // A null activity is refused with NullPointerException, so delegation only ever sees a
        // real instance.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseMVPActivityMembersInjector.injectPresenter(instance, presenterProvider);
    }

}
