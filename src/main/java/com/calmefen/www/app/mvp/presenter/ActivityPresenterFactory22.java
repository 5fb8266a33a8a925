package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPActivity;

import dagger.internal.MembersInjectors;

/**
 * Dagger factory for SearchPresenter5, built from the BaseMVPActivity that activityProvider
 * supplies.
 */
public final class ActivityPresenterFactory22 implements dagger.internal.b_2<SearchPresenter5> {
    private final w6.a_2<SearchPresenter5> membersInjector;
    private final k7.a_2<BaseMVPActivity> activityProvider;

    public ActivityPresenterFactory22(
            w6.a_2<SearchPresenter5> membersInjector, k7.a_2<BaseMVPActivity> activityProvider) {
        this.membersInjector = membersInjector;
        this.activityProvider = activityProvider;
    }

    /**
     * Each call builds a new SearchPresenter5, passes it with membersInjector to
     * MembersInjectors.a, and returns that result.
     */
    @Override
    public SearchPresenter5 get() {
        return MembersInjectors.a(
                membersInjector, new SearchPresenter5(activityProvider.get()));
    }

    public static dagger.internal.b_2<SearchPresenter5> create(
            w6.a_2<SearchPresenter5> membersInjector, k7.a_2<BaseMVPActivity> activityProvider) {
        return new ActivityPresenterFactory22(membersInjector, activityProvider);
    }
}
