package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPActivity;

import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Dagger factory for AddressPresenter3, whose constructor ignores the activity it is given.
 */
public final class AddressPresenterFactory3 implements Factory<AddressPresenter3> {
    private final MembersInjector<AddressPresenter3> membersInjector;
    private final Provider<BaseMVPActivity> activityProvider;

    public AddressPresenterFactory3(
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
        return new AddressPresenterFactory3(membersInjector, activityProvider);
    }
}
