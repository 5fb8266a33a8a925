package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPActivity;

import dagger.internal.MembersInjectors;
import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Creates a new SearchWorkResultPresenter on every get call. Each one is built around the activity the
 * provider returns at that moment.
 */
public final class SearchWorkResultPresenterFactory implements Factory<SearchWorkResultPresenter> {
    private final MembersInjector<SearchWorkResultPresenter> membersInjector;
    private final Provider<BaseMVPActivity> provider;

    public SearchWorkResultPresenterFactory(MembersInjector<SearchWorkResultPresenter> membersInjector, Provider<BaseMVPActivity> provider) {
        this.membersInjector = membersInjector;
        this.provider = provider;
    }

    public static Factory<SearchWorkResultPresenter> create(MembersInjector<SearchWorkResultPresenter> membersInjector, Provider<BaseMVPActivity> provider) {
        return new SearchWorkResultPresenterFactory(membersInjector, provider);
    }

    @Override
    public SearchWorkResultPresenter get() {
        // The new presenter is passed with membersInjector to MembersInjectors.injectMembers, and that call's
        // result is returned.
        return MembersInjectors.injectMembers(this.membersInjector, new SearchWorkResultPresenter(this.provider.get()));
    }
}
