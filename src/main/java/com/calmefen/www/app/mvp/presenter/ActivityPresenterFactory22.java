package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPActivity;

import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Dagger factory for SearchPresenter5, built from the BaseMVPActivity that activityProvider
 * supplies.
 */
public final class ActivityPresenterFactory22 implements Factory<SearchPresenter5> {
    private final MembersInjector<SearchPresenter5> membersInjector;
    private final Provider<BaseMVPActivity> activityProvider;

    public ActivityPresenterFactory22(
            MembersInjector<SearchPresenter5> membersInjector, Provider<BaseMVPActivity> activityProvider) {
        this.membersInjector = membersInjector;
        this.activityProvider = activityProvider;
    }

    /**
     * Each call builds a new SearchPresenter5, passes it with membersInjector to
     * MembersInjectors.injectMembers, and returns that result.
     */
    @Override
    public SearchPresenter5 get() {
        return MembersInjectors.injectMembers(
                membersInjector, new SearchPresenter5(activityProvider.get()));
    }

    public static Factory<SearchPresenter5> create(
            MembersInjector<SearchPresenter5> membersInjector, Provider<BaseMVPActivity> activityProvider) {
        return new ActivityPresenterFactory22(membersInjector, activityProvider);
    }
}
