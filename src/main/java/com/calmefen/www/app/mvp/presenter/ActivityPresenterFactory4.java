package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPActivity;

import dagger.internal.MembersInjectors;

/**
 * Dagger factory for WalletBillPresenter, built from the BaseMVPActivity that activityProvider
 * supplies.
 */
public final class ActivityPresenterFactory4 implements dagger.internal.b_2<WalletBillPresenter> {
    private final w6.a_2<WalletBillPresenter> membersInjector;
    private final k7.a_2<BaseMVPActivity> activityProvider;

    public ActivityPresenterFactory4(
            w6.a_2<WalletBillPresenter> membersInjector, k7.a_2<BaseMVPActivity> activityProvider) {
        this.membersInjector = membersInjector;
        this.activityProvider = activityProvider;
    }

    /**
     * Each call builds a new WalletBillPresenter, passes it with membersInjector to
     * MembersInjectors.a, and returns that result.
     */
    @Override
    public WalletBillPresenter get() {
        return MembersInjectors.a(
                membersInjector, new WalletBillPresenter(activityProvider.get()));
    }

    public static dagger.internal.b_2<WalletBillPresenter> create(
            w6.a_2<WalletBillPresenter> membersInjector,
            k7.a_2<BaseMVPActivity> activityProvider) {
        return new ActivityPresenterFactory4(membersInjector, activityProvider);
    }
}
