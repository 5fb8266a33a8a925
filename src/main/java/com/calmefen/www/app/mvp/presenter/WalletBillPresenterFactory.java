/*
 * A Dagger Factory for WalletBillPresenter. get takes a BaseMVPActivity from activityProvider and
 * constructs the presenter with it. It then returns what MembersInjectors.injectMembers gives back
 * after field injection, and create only wraps the constructor. Nothing is cached, so repeated get
 * calls produce separate presenters and query the activity provider each time.
 */
package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPActivity;

import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import dagger.MembersInjector;
import dagger.internal.Factory;

public final class WalletBillPresenterFactory implements Factory<WalletBillPresenter> {
    /**
     * The injector applied to every presenter built in get.
     */
    private final MembersInjector<WalletBillPresenter> membersInjector;
    private final Provider<BaseMVPActivity> activityProvider;

    public WalletBillPresenterFactory(
            MembersInjector<WalletBillPresenter> membersInjector, Provider<BaseMVPActivity> activityProvider) {
        this.membersInjector = membersInjector;
        this.activityProvider = activityProvider;
    }

    /**
     * Each call builds a new WalletBillPresenter, passes it with membersInjector to
     * MembersInjectors.injectMembers, and returns that result.
     */
    @Override
    public WalletBillPresenter get() {
        return MembersInjectors.injectMembers(
                membersInjector, new WalletBillPresenter(activityProvider.get()));
    }

    /**
     * A static entry point that returns the factory typed as Factory<WalletBillPresenter>.
     */
    public static Factory<WalletBillPresenter> create(
            MembersInjector<WalletBillPresenter> membersInjector,
            Provider<BaseMVPActivity> activityProvider) {
        return new WalletBillPresenterFactory(membersInjector, activityProvider);
    }
}
