package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPFragment;

import dagger.internal.MembersInjectors;
import inject.MembersInjector;
import provider.Provider;

/**
 * Creates a new EmptyPresenter on every get call. Each one is built around the fragment the
 * provider returns at that moment.
 */
public final class ContextFragmentPresenterFactory implements dagger.internal.b_2<EmptyPresenter> {
    private final MembersInjector<EmptyPresenter> membersInjector;
    private final Provider<BaseMVPFragment> provider;

    public ContextFragmentPresenterFactory(MembersInjector<EmptyPresenter> membersInjector, Provider<BaseMVPFragment> provider) {
        this.membersInjector = membersInjector;
        this.provider = provider;
    }

    public static dagger.internal.b_2<EmptyPresenter> create(MembersInjector<EmptyPresenter> membersInjector, Provider<BaseMVPFragment> provider) {
        return new ContextFragmentPresenterFactory(membersInjector, provider);
    }

    @Override
    public EmptyPresenter get() {
        // The new presenter is passed with membersInjector to MembersInjectors.a, and that call's
        // result is returned.
        return MembersInjectors.a(this.membersInjector, new EmptyPresenter(this.provider.get()));
    }
}
