package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPFragment;

import dagger.internal.MembersInjectors;
import inject.MembersInjector;
import provider.Provider;

/**
 * Creates a new UserPresenter on every get call. Each one is built around the fragment the
 * provider returns at that moment.
 */
public final class ContextStatePresenterFactory implements dagger.internal.b_2<UserPresenter> {
    private final MembersInjector<UserPresenter> membersInjector;
    private final Provider<BaseMVPFragment> provider;

    public ContextStatePresenterFactory(MembersInjector<UserPresenter> membersInjector, Provider<BaseMVPFragment> provider) {
        this.membersInjector = membersInjector;
        this.provider = provider;
    }

    public static dagger.internal.b_2<UserPresenter> create(MembersInjector<UserPresenter> membersInjector, Provider<BaseMVPFragment> provider) {
        return new ContextStatePresenterFactory(membersInjector, provider);
    }

    @Override
    public UserPresenter get() {
        // The new presenter is passed with membersInjector to MembersInjectors.a, and that call's
        // result is returned.
        return MembersInjectors.a(this.membersInjector, new UserPresenter(this.provider.get()));
    }
}
