/*
 * Hands out a new PlaceholderPresenter2 for each get call, made from the activity its provider
 * returns at that moment. The presenter is then passed through MembersInjectors together with the
 * stored members injector. The injector and provider are fixed when the factory is built, through
 * the constructor or the static create, and no presenter is cached.
 */
package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPActivity;

import dagger.internal.MembersInjectors;
import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class PlaceholderPresenter2Factory implements Factory<PlaceholderPresenter2> {
    private final MembersInjector<PlaceholderPresenter2> membersInjector;
    private final Provider<BaseMVPActivity> provider;

    public PlaceholderPresenter2Factory(MembersInjector<PlaceholderPresenter2> membersInjector, Provider<BaseMVPActivity> provider) {
        this.membersInjector = membersInjector;
        this.provider = provider;
    }

    public static Factory<PlaceholderPresenter2> create(MembersInjector<PlaceholderPresenter2> membersInjector, Provider<BaseMVPActivity> provider) {
        return new PlaceholderPresenter2Factory(membersInjector, provider);
    }

    @Override
    public PlaceholderPresenter2 get() {
        // The new presenter is passed with membersInjector to MembersInjectors.injectMembers, and that call's
        // result is returned.
        return MembersInjectors.injectMembers(this.membersInjector, new PlaceholderPresenter2(this.provider.get()));
    }
}
