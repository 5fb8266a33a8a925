/*
 * Supplies GoodsToCoinPresenter instances for Dagger: the constructor stores the members injector
 * and activity provider, and get() combines them into a ready presenter.
 */
package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPActivity;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import dagger.MembersInjector;

/**
 * Dagger factory for GoodsToCoinPresenter, built from the activity supplied by activity.
 */
public final class GoodsToCoinPresenterFactory implements Factory<GoodsToCoinPresenter> {
    private final MembersInjector<GoodsToCoinPresenter> membersInjector;
    /**
     * Read once per get() call, so each presenter receives whatever activity the provider returns
     * at that moment.
     */
    private final Provider<BaseMVPActivity> activity;

    public GoodsToCoinPresenterFactory(MembersInjector<GoodsToCoinPresenter> membersInjector, Provider<BaseMVPActivity> activity) {
        this.membersInjector = membersInjector;
        this.activity = activity;
    }

    /**
     * Construction comes before members injection, so injected fields are not yet set inside the
     * presenter's constructor.
     */
    @Override
    public GoodsToCoinPresenter get() {
        // Each call constructs a new GoodsToCoinPresenter; nothing is cached here.
        return MembersInjectors.injectMembers(membersInjector, new GoodsToCoinPresenter(activity.get()));
    }

    public static Factory<GoodsToCoinPresenter> create(MembersInjector<GoodsToCoinPresenter> membersInjector, Provider<BaseMVPActivity> activity) {
        return new GoodsToCoinPresenterFactory(membersInjector, activity);
    }
}
