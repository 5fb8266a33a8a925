package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Dagger factory: every get() builds a new InvitePresenter2 around the activity the provider returns
 * at that moment.
 */
public final class InvitePresenter2Factory implements Factory<InvitePresenter2> {
    private final MembersInjector<InvitePresenter2> membersInjector;
    private final Provider<BaseMVPActivity> activityProvider;

    public InvitePresenter2Factory(MembersInjector<InvitePresenter2> membersInjector, Provider<BaseMVPActivity> activityProvider) {
        this.membersInjector = membersInjector;
        this.activityProvider = activityProvider;
    }

    @Override
    public InvitePresenter2 get() {
        return MembersInjectors.injectMembers(membersInjector, new InvitePresenter2(activityProvider.get()));
    }

    public static Factory<InvitePresenter2> create(MembersInjector<InvitePresenter2> membersInjector, Provider<BaseMVPActivity> activityProvider) {
        return new InvitePresenter2Factory(membersInjector, activityProvider);
    }
}
