/*
 * Injects a LogInCodeActivity by passing it with a stored LoginPresenter provider to the shared
 * base presenter injection. The same presenter type also serves LoginActivityInjector.
 */
package com.calmefen.www.app.uis.activity;

import com.calmefen.www.app.base.BaseMVPActivityMembersInjector;
import com.calmefen.www.app.mvp.presenter.LoginPresenter;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class LogInCodeActivityInjector implements MembersInjector<LogInCodeActivity> {
    private final Provider<LoginPresenter> presenterProvider;

    public LogInCodeActivityInjector(Provider<LoginPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    /**
     * Static factory that simply wraps the constructor.
     */
    public static MembersInjector<LogInCodeActivity> create(Provider<LoginPresenter> presenterProvider) {
        return new LogInCodeActivityInjector(presenterProvider);
    }

    @Override
    public void injectMembers(LogInCodeActivity instance) {
        // Null input throws NullPointerException before the base injector is reached.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseMVPActivityMembersInjector.injectPresenter(instance, presenterProvider);
    }

}
