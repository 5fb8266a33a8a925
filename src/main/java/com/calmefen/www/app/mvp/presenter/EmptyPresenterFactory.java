/*
 * Gives Dagger a new EmptyPresenter on every get call, built from the fragment its provider
 * returns at that moment. The stored members injector is then applied to the new presenter through
 * MembersInjectors before it is handed back. The factory caches no presenter between calls.
 */
package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPFragment;

import dagger.internal.MembersInjectors;
import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class EmptyPresenterFactory implements Factory<EmptyPresenter> {
    private final MembersInjector<EmptyPresenter> membersInjector;
    private final Provider<BaseMVPFragment> provider;

    public EmptyPresenterFactory(MembersInjector<EmptyPresenter> membersInjector, Provider<BaseMVPFragment> provider) {
        this.membersInjector = membersInjector;
        this.provider = provider;
    }

    public static Factory<EmptyPresenter> create(MembersInjector<EmptyPresenter> membersInjector, Provider<BaseMVPFragment> provider) {
        return new EmptyPresenterFactory(membersInjector, provider);
    }

    @Override
    public EmptyPresenter get() {
        // The new presenter is passed with membersInjector to MembersInjectors.injectMembers, and that call's
        // result is returned.
        return MembersInjectors.injectMembers(this.membersInjector, new EmptyPresenter(this.provider.get()));
    }
}
