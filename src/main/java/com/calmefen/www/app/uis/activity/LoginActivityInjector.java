package com.calmefen.www.app.uis.activity;

import com.calmefen.www.app.base.BaseMVPActivityMembersInjector;
import com.calmefen.www.app.mvp.presenter.LoginPresenter;

/**
 * Members injector for LoginActivity. It supplies a LoginPresenter provider, as
 * LogInCodeActivityInjector does.
 */
public final class LoginActivityInjector implements w6.a_2<LoginActivity> {
    private final k7.a_2<LoginPresenter> presenterProvider;

    public LoginActivityInjector(k7.a_2<LoginPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static w6.a_2<LoginActivity> create(k7.a_2<LoginPresenter> presenterProvider) {
        return new LoginActivityInjector(presenterProvider);
    }

    @Override
    public void injectMembers(LoginActivity instance) {
        // Throws on a null activity instead of passing it on.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Only the presenter is injected; no other members are set here.
        BaseMVPActivityMembersInjector.injectPresenter(instance, presenterProvider);
    }

}
