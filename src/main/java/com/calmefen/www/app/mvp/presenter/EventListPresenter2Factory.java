/*
 * Produces a new EventListPresenter2 for each get call, built from the activity the provider
 * supplies at that moment. That presenter is then passed, with the stored members injector, to
 * MembersInjectors. The two dependencies are set once, in the constructor or through create, and
 * never change, so every presenter this factory makes gets the same injector.
 */
package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPActivity;

import dagger.internal.MembersInjectors;
import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class EventListPresenter2Factory implements Factory<EventListPresenter2> {
    private final MembersInjector<EventListPresenter2> membersInjector;
    private final Provider<BaseMVPActivity> provider;

    public EventListPresenter2Factory(MembersInjector<EventListPresenter2> membersInjector, Provider<BaseMVPActivity> provider) {
        this.membersInjector = membersInjector;
        this.provider = provider;
    }

    public static Factory<EventListPresenter2> create(MembersInjector<EventListPresenter2> membersInjector, Provider<BaseMVPActivity> provider) {
        return new EventListPresenter2Factory(membersInjector, provider);
    }

    @Override
    public EventListPresenter2 get() {
        // The new presenter is passed with membersInjector to MembersInjectors.injectMembers, and that call's
        // result is returned.
        return MembersInjectors.injectMembers(this.membersInjector, new EventListPresenter2(this.provider.get()));
    }
}
