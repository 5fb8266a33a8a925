/*
 * Dagger factory for SimplePresenter. Every get() takes a fragment from the Provider, constructs a
 * new presenter around it, and returns the presenter after injectMembers has filled its members.
 */
package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPFragment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SimplePresenterFactory implements Factory<SimplePresenter> {
    private final MembersInjector<SimplePresenter> membersInjector;
    /**
     * Consulted once for each get() call.
     */
    private final Provider<BaseMVPFragment> provider;

    public SimplePresenterFactory(
            MembersInjector<SimplePresenter> membersInjector, Provider<BaseMVPFragment> provider) {
        this.membersInjector = membersInjector;
        this.provider = provider;
    }

    @Override
    public SimplePresenter get() {
        return MembersInjectors.injectMembers(membersInjector, new SimplePresenter(provider.get()));
    }

    /**
     * Static equivalent of the constructor, returning the Factory interface type.
     */
    public static Factory<SimplePresenter> create(
            MembersInjector<SimplePresenter> membersInjector, Provider<BaseMVPFragment> provider) {
        return new SimplePresenterFactory(membersInjector, provider);
    }
}
