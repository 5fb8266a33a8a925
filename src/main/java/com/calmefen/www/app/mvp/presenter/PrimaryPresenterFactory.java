/*
 * Builds PrimaryPresenter for Dagger: get takes a BaseMVPFragment from the provider, constructs
 * the presenter and then lets the members injector fill its injected fields.
 */
package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPFragment;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class PrimaryPresenterFactory implements Factory<PrimaryPresenter> {
    private final MembersInjector<PrimaryPresenter> membersInjector;
    private final Provider<BaseMVPFragment> context;

    public PrimaryPresenterFactory(MembersInjector<PrimaryPresenter> membersInjector, Provider<BaseMVPFragment> context) {
        this.membersInjector = membersInjector;
        this.context = context;
    }

    @Override
    public PrimaryPresenter get() {
        // A new presenter is created on every call, with members injected after construction.
        return MembersInjectors.injectMembers(membersInjector, new PrimaryPresenter(context.get()));
    }

    public static Factory<PrimaryPresenter> create(MembersInjector<PrimaryPresenter> membersInjector, Provider<BaseMVPFragment> context) {
        return new PrimaryPresenterFactory(membersInjector, context);
    }
}
