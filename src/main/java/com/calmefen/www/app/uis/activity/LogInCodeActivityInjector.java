package com.calmefen.www.app.uis.activity;

import com.calmefen.www.app.base.BaseMVPActivityMembersInjector;
import com.calmefen.www.app.mvp.presenter.LoginPresenter;

/**
 * Members injector for LogInCodeActivity. It uses LoginPresenter, the same presenter type that
 * LoginActivityInjector supplies.
 */
public final class LogInCodeActivityInjector implements w6.a_2<LogInCodeActivity> {
    private final k7.a_2<LoginPresenter> presenterProvider;

    public LogInCodeActivityInjector(k7.a_2<LoginPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static w6.a_2<LogInCodeActivity> create(k7.a_2<LoginPresenter> presenterProvider) {
        return new LogInCodeActivityInjector(presenterProvider);
    }

    @Override
    public void injectMembers(LogInCodeActivity instance) {
        // The null check comes first, so nothing is injected into a missing instance.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseMVPActivityMembersInjector.injectPresenter(instance, presenterProvider);
    }

}
