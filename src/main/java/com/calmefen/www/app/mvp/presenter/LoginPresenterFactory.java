package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPActivity;

import dagger.internal.MembersInjectors;
import inject.MembersInjector;
import provider.Provider;

/**
 * Creates a new LoginPresenter2 on every get call. Each one is built around the activity the
 * provider returns at that moment.
 */
public final class LoginPresenterFactory implements dagger.internal.b_2<LoginPresenter2> {
    private final MembersInjector<LoginPresenter2> membersInjector;
    private final Provider<BaseMVPActivity> provider;

    public LoginPresenterFactory(MembersInjector<LoginPresenter2> membersInjector, Provider<BaseMVPActivity> provider) {
        this.membersInjector = membersInjector;
        this.provider = provider;
    }

    public static dagger.internal.b_2<LoginPresenter2> create(MembersInjector<LoginPresenter2> membersInjector, Provider<BaseMVPActivity> provider) {
        return new LoginPresenterFactory(membersInjector, provider);
    }

    @Override
    public LoginPresenter2 get() {
        // The new presenter is passed with membersInjector to MembersInjectors.a, and that call's
        // result is returned.
        return MembersInjectors.a(this.membersInjector, new LoginPresenter2(this.provider.get()));
    }
}
