package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPActivity;

import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Dagger factory for UsersSearchPresenter, built from the BaseMVPActivity that activityProvider
 * supplies.
 */
public final class UsersSearchPresenterFactory implements Factory<UsersSearchPresenter> {
    private final MembersInjector<UsersSearchPresenter> membersInjector;
    private final Provider<BaseMVPActivity> activityProvider;

    public UsersSearchPresenterFactory(
            MembersInjector<UsersSearchPresenter> membersInjector, Provider<BaseMVPActivity> activityProvider) {
        this.membersInjector = membersInjector;
        this.activityProvider = activityProvider;
    }

    /**
     * Each call builds a new UsersSearchPresenter, passes it with membersInjector to
     * MembersInjectors.injectMembers, and returns that result.
     */
    @Override
    public UsersSearchPresenter get() {
        return MembersInjectors.injectMembers(
                membersInjector, new UsersSearchPresenter(activityProvider.get()));
    }

    public static Factory<UsersSearchPresenter> create(
            MembersInjector<UsersSearchPresenter> membersInjector, Provider<BaseMVPActivity> activityProvider) {
        return new UsersSearchPresenterFactory(membersInjector, activityProvider);
    }
}
