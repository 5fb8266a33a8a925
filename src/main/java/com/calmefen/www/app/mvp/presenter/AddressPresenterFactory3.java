package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPActivity;

import dagger.internal.MembersInjectors;

/**
 * Dagger factory for AddressPresenter3, whose constructor ignores the activity it is given.
 */
public final class AddressPresenterFactory3 implements dagger.internal.b_2<AddressPresenter3> {
    private final w6.a_2<AddressPresenter3> membersInjector;
    private final k7.a_2<BaseMVPActivity> activityProvider;

    public AddressPresenterFactory3(
            w6.a_2<AddressPresenter3> membersInjector, k7.a_2<BaseMVPActivity> activityProvider) {
        this.membersInjector = membersInjector;
        this.activityProvider = activityProvider;
    }

    /**
     * Each call builds a new AddressPresenter3, passes it with membersInjector to
     * MembersInjectors.a, and returns that result.
     */
    @Override
    public AddressPresenter3 get() {
        return MembersInjectors.a(
                membersInjector, new AddressPresenter3(activityProvider.get()));
    }

    public static dagger.internal.b_2<AddressPresenter3> create(
            w6.a_2<AddressPresenter3> membersInjector,
            k7.a_2<BaseMVPActivity> activityProvider) {
        return new AddressPresenterFactory3(membersInjector, activityProvider);
    }
}
