/*
 * Builds EmptyPresenter3 for Dagger: get takes a BaseMVPActivity from the provider, passes it to
 * the constructor, then lets the members injector fill the presenter's injected fields before
 * returning it.
 */
package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPActivity;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class EmptyPresenter3Factory implements Factory<EmptyPresenter3> {
    private final MembersInjector<EmptyPresenter3> membersInjector;
    private final Provider<BaseMVPActivity> activity;

    public EmptyPresenter3Factory(MembersInjector<EmptyPresenter3> membersInjector, Provider<BaseMVPActivity> activity) {
        this.membersInjector = membersInjector;
        this.activity = activity;
    }

    @Override
    public EmptyPresenter3 get() {
        // Each call builds a new presenter, so repeated calls never share an instance.
        return MembersInjectors.injectMembers(membersInjector, new EmptyPresenter3(activity.get()));
    }

    public static Factory<EmptyPresenter3> create(MembersInjector<EmptyPresenter3> membersInjector, Provider<BaseMVPActivity> activity) {
        return new EmptyPresenter3Factory(membersInjector, activity);
    }
}
