package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPActivity;

import dagger.internal.MembersInjectors;
import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Creates a new SearchPresenter3 on every get call. Each one is built around the activity the
 * provider returns at that moment.
 */
public final class SearchPresenter3Factory implements Factory<SearchPresenter3> {
    private final MembersInjector<SearchPresenter3> membersInjector;
    private final Provider<BaseMVPActivity> provider;

    public SearchPresenter3Factory(MembersInjector<SearchPresenter3> membersInjector, Provider<BaseMVPActivity> provider) {
        this.membersInjector = membersInjector;
        this.provider = provider;
    }

    public static Factory<SearchPresenter3> create(MembersInjector<SearchPresenter3> membersInjector, Provider<BaseMVPActivity> provider) {
        return new SearchPresenter3Factory(membersInjector, provider);
    }

    @Override
    public SearchPresenter3 get() {
        // The new presenter is passed with membersInjector to MembersInjectors.injectMembers, and that call's
        // result is returned.
        return MembersInjectors.injectMembers(this.membersInjector, new SearchPresenter3(this.provider.get()));
    }
}
