/*
 * A Dagger Factory that builds GoodsPresenter instances from a MembersInjector and a Provider of
 * BaseMVPActivity. get asks the provider for an activity, constructs a presenter with it and runs
 * member injection. create is a static shortcut for the constructor. No instance is cached, so
 * every get yields a new presenter.
 */
package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPActivity;

import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import dagger.MembersInjector;
import dagger.internal.Factory;

public final class GoodsPresenterFactory implements Factory<GoodsPresenter> {
    /**
     * Applies field injection to each presenter that get builds.
     */
    private final MembersInjector<GoodsPresenter> membersInjector;
    /**
     * Queried once per get call.
     */
    private final Provider<BaseMVPActivity> activityProvider;

    public GoodsPresenterFactory(
            MembersInjector<GoodsPresenter> membersInjector, Provider<BaseMVPActivity> activityProvider) {
        this.membersInjector = membersInjector;
        this.activityProvider = activityProvider;
    }

    /**
     * Each call builds a new GoodsPresenter, passes it with membersInjector to MembersInjectors.injectMembers,
     * and returns that result.
     */
    @Override
    public GoodsPresenter get() {
        return MembersInjectors.injectMembers(membersInjector, new GoodsPresenter(activityProvider.get()));
    }

    public static Factory<GoodsPresenter> create(
            MembersInjector<GoodsPresenter> membersInjector, Provider<BaseMVPActivity> activityProvider) {
        return new GoodsPresenterFactory(membersInjector, activityProvider);
    }
}
