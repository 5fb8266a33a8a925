package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Dagger factory: every get() builds a new UserListPresenter3 around the activity the provider returns
 * at that moment.
 */
public final class UserListPresenter3Factory implements Factory<UserListPresenter3> {
    private final MembersInjector<UserListPresenter3> membersInjector;
    private final Provider<BaseMVPActivity> activityProvider;

    public UserListPresenter3Factory(MembersInjector<UserListPresenter3> membersInjector, Provider<BaseMVPActivity> activityProvider) {
        this.membersInjector = membersInjector;
        this.activityProvider = activityProvider;
    }

    @Override
    public UserListPresenter3 get() {
        return MembersInjectors.injectMembers(membersInjector, new UserListPresenter3(activityProvider.get()));
    }

    public static Factory<UserListPresenter3> create(MembersInjector<UserListPresenter3> membersInjector, Provider<BaseMVPActivity> activityProvider) {
        return new UserListPresenter3Factory(membersInjector, activityProvider);
    }
}
