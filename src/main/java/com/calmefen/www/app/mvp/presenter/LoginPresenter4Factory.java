package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Dagger factory. Each call to get() constructs a new LoginPresenter4 and then injects its
 * members.
 */
public final class LoginPresenter4Factory implements Factory<LoginPresenter4> {
    private final MembersInjector<LoginPresenter4> membersInjector;
    private final Provider<BaseMVPActivity> provider;

    public LoginPresenter4Factory(
            MembersInjector<LoginPresenter4> membersInjector, Provider<BaseMVPActivity> provider) {
        this.membersInjector = membersInjector;
        this.provider = provider;
    }

    @Override
    public LoginPresenter4 get() {
        // The activity comes from provider.get() at call time, not at factory creation.
        return MembersInjectors.injectMembers(membersInjector, new LoginPresenter4(provider.get()));
    }

    public static Factory<LoginPresenter4> create(
            MembersInjector<LoginPresenter4> membersInjector, Provider<BaseMVPActivity> provider) {
        return new LoginPresenter4Factory(membersInjector, provider);
    }
}
