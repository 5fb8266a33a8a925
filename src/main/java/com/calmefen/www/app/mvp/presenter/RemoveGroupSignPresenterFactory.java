/*
 * Builds RemoveGroupSignPresenter objects for Dagger. The two final fields are set once by the
 * constructor or by create. Each get() reads them, builds a presenter and returns what
 * injectMembers gives back.
 */
package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Dagger factory. Each get() builds a new RemoveGroupSignPresenter from the provider's activity, then runs
 * member injection.
 */
public final class RemoveGroupSignPresenterFactory implements Factory<RemoveGroupSignPresenter> {
    /**
     * Applied by injectMembers to each presenter after it is constructed.
     */
    private final MembersInjector<RemoveGroupSignPresenter> membersInjector;
    private final Provider<BaseMVPActivity> provider;

    public RemoveGroupSignPresenterFactory(
            MembersInjector<RemoveGroupSignPresenter> membersInjector, Provider<BaseMVPActivity> provider) {
        this.membersInjector = membersInjector;
        this.provider = provider;
    }

    @Override
    public RemoveGroupSignPresenter get() {
        // RemoveGroupSignPresenter's constructor ignores its activity, yet provider.get() still
        // runs once on every call.
        return MembersInjectors.injectMembers(membersInjector, new RemoveGroupSignPresenter(provider.get()));
    }

    /**
     * Static creator that only stores its two arguments.
     */
    public static Factory<RemoveGroupSignPresenter> create(
            MembersInjector<RemoveGroupSignPresenter> membersInjector, Provider<BaseMVPActivity> provider) {
        return new RemoveGroupSignPresenterFactory(membersInjector, provider);
    }
}
