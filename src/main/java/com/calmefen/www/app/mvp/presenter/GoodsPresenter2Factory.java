/*
 * Dagger factory for GoodsPresenter2. create wraps a members injector and an activity provider.
 * Each get builds a presenter from the activity the provider supplies at that moment, then runs
 * members injection on it before returning it.
 */
package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPActivity;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class GoodsPresenter2Factory implements Factory<GoodsPresenter2> {
    private final MembersInjector<GoodsPresenter2> membersInjector;
    private final Provider<BaseMVPActivity> activityProvider;

    public GoodsPresenter2Factory(MembersInjector<GoodsPresenter2> membersInjector, Provider<BaseMVPActivity> activityProvider) {
        this.membersInjector = membersInjector;
        this.activityProvider = activityProvider;
    }

    @Override
    public GoodsPresenter2 get() {
        // Nothing is cached, so two get calls return two separate presenters.
        return MembersInjectors.injectMembers(membersInjector, new GoodsPresenter2(activityProvider.get()));
    }

    public static Factory<GoodsPresenter2> create(MembersInjector<GoodsPresenter2> membersInjector, Provider<BaseMVPActivity> activityProvider) {
        return new GoodsPresenter2Factory(membersInjector, activityProvider);
    }
}
