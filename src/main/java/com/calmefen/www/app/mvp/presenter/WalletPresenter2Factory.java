/*
 * Dagger factory for WalletPresenter2. Each get() builds a new presenter from the Provider's
 * activity and then runs the MembersInjector on it.
 */
package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class WalletPresenter2Factory implements Factory<WalletPresenter2> {
    private final MembersInjector<WalletPresenter2> membersInjector;
    /**
     * Consulted on every get(), never at factory construction.
     */
    private final Provider<BaseMVPActivity> provider;

    public WalletPresenter2Factory(
            MembersInjector<WalletPresenter2> membersInjector, Provider<BaseMVPActivity> provider) {
        this.membersInjector = membersInjector;
        this.provider = provider;
    }

    @Override
    public WalletPresenter2 get() {
        return MembersInjectors.injectMembers(membersInjector, new WalletPresenter2(provider.get()));
    }

    /**
     * Same result as the public constructor, returned as Factory.
     */
    public static Factory<WalletPresenter2> create(
            MembersInjector<WalletPresenter2> membersInjector, Provider<BaseMVPActivity> provider) {
        return new WalletPresenter2Factory(membersInjector, provider);
    }
}
