package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPActivity;

import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Dagger factory for AddressPresenter3, whose constructor ignores the activity it is given.
 */
public final class AddressPresenter3Factory implements Factory<AddressPresenter3> {
    private final MembersInjector<AddressPresenter3> membersInjector;
    private final Provider<BaseMVPActivity> activityProvider;

    public AddressPresenter3Factory(
            MembersInjector<AddressPresenter3> membersInjector, Provider<BaseMVPActivity> activityProvider) {
        this.membersInjector = membersInjector;
        this.activityProvider = activityProvider;
    }

    /**
     * Each call builds a new AddressPresenter3, passes it with membersInjector to
     * MembersInjectors.injectMembers, and returns that result.
     */
    @Override
    public AddressPresenter3 get() {
        return MembersInjectors.injectMembers(
                membersInjector, new AddressPresenter3(activityProvider.get()));
    }

    public static Factory<AddressPresenter3> create(
            MembersInjector<AddressPresenter3> membersInjector,
            Provider<BaseMVPActivity> activityProvider) {
        return new AddressPresenter3Factory(membersInjector, activityProvider);
    }
}
