package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPActivity;

import dagger.internal.MembersInjectors;
import inject.MembersInjector;
import provider.Provider;

/**
 * Creates a new SignUpListPresenter on every get call. Each one is built around the activity the
 * provider returns at that moment.
 */
public final class SignUpListPresenterFactory implements dagger.internal.b_2<SignUpListPresenter> {
    private final MembersInjector<SignUpListPresenter> membersInjector;
    private final Provider<BaseMVPActivity> provider;

    public SignUpListPresenterFactory(MembersInjector<SignUpListPresenter> membersInjector, Provider<BaseMVPActivity> provider) {
        this.membersInjector = membersInjector;
        this.provider = provider;
    }

    public static dagger.internal.b_2<SignUpListPresenter> create(MembersInjector<SignUpListPresenter> membersInjector, Provider<BaseMVPActivity> provider) {
        return new SignUpListPresenterFactory(membersInjector, provider);
    }

    @Override
    public SignUpListPresenter get() {
        // The new presenter is passed with membersInjector to MembersInjectors.a, and that call's
        // result is returned.
        return MembersInjectors.a(this.membersInjector, new SignUpListPresenter(this.provider.get()));
    }
}
