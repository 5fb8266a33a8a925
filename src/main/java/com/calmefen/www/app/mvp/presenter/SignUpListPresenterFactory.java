/*
 * Provides a new SignUpListPresenter on every get call, built from the activity the provider
 * returns at that moment. It is then run through MembersInjectors with the stored members
 * injector. The constructor and the static create do the same thing, storing the two final
 * dependencies. The factory caches no presenter after it is returned.
 */
package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPActivity;

import dagger.internal.MembersInjectors;
import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class SignUpListPresenterFactory implements Factory<SignUpListPresenter> {
    private final MembersInjector<SignUpListPresenter> membersInjector;
    private final Provider<BaseMVPActivity> provider;

    public SignUpListPresenterFactory(MembersInjector<SignUpListPresenter> membersInjector, Provider<BaseMVPActivity> provider) {
        this.membersInjector = membersInjector;
        this.provider = provider;
    }

    public static Factory<SignUpListPresenter> create(MembersInjector<SignUpListPresenter> membersInjector, Provider<BaseMVPActivity> provider) {
        return new SignUpListPresenterFactory(membersInjector, provider);
    }

    @Override
    public SignUpListPresenter get() {
        // The new presenter is passed with membersInjector to MembersInjectors.injectMembers, and that call's
        // result is returned.
        return MembersInjectors.injectMembers(this.membersInjector, new SignUpListPresenter(this.provider.get()));
    }
}
