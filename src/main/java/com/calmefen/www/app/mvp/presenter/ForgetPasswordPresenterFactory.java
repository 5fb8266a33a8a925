/*
 * Dagger factory for ForgetPasswordPresenter whose constructor takes the activity from a Provider.
 * The MembersInjector and Provider are stored once and shared by every get() call.
 */
package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Dagger factory. Each call to get() constructs a new ForgetPasswordPresenter and then injects its
 * members.
 */
public final class ForgetPasswordPresenterFactory implements Factory<ForgetPasswordPresenter> {
    private final MembersInjector<ForgetPasswordPresenter> membersInjector;
    /**
     * Consulted on every get(), so each presenter receives whatever activity the Provider yields
     * at that moment.
     */
    private final Provider<BaseMVPActivity> provider;

    public ForgetPasswordPresenterFactory(
            MembersInjector<ForgetPasswordPresenter> membersInjector, Provider<BaseMVPActivity> provider) {
        this.membersInjector = membersInjector;
        this.provider = provider;
    }

    @Override
    public ForgetPasswordPresenter get() {
        return MembersInjectors.injectMembers(membersInjector, new ForgetPasswordPresenter(provider.get()));
    }

    /**
     * Static shorthand for the constructor that returns the Factory interface type rather than
     * this class.
     */
    public static Factory<ForgetPasswordPresenter> create(
            MembersInjector<ForgetPasswordPresenter> membersInjector, Provider<BaseMVPActivity> provider) {
        return new ForgetPasswordPresenterFactory(membersInjector, provider);
    }
}
