package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Dagger factory. Each get() builds a new SearchPresenter6 from the provided activity and then
 * injects its members.
 */
public final class SearchPresenterFactory3 implements Factory<SearchPresenter6> {
    private final MembersInjector<SearchPresenter6> membersInjector;
    private final Provider<BaseMVPActivity> provider;

    public SearchPresenterFactory3(
            MembersInjector<SearchPresenter6> membersInjector, Provider<BaseMVPActivity> provider) {
        this.membersInjector = membersInjector;
        this.provider = provider;
    }

    @Override
    public SearchPresenter6 get() {
        return MembersInjectors.injectMembers(
                membersInjector, new SearchPresenter6(provider.get()));
    }

    /**
     * Only wraps both arguments; nothing is built here.
     */
    public static Factory<SearchPresenter6> create(
            MembersInjector<SearchPresenter6> membersInjector, Provider<BaseMVPActivity> provider) {
        return new SearchPresenterFactory3(membersInjector, provider);
    }
}
