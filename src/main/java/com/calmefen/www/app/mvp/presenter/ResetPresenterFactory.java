package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPActivity;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import dagger.MembersInjector;

/**
 * Dagger factory for ResetPresenter, built from the activity supplied by activity.
 */
public final class ResetPresenterFactory implements Factory<ResetPresenter> {
    private final MembersInjector<ResetPresenter> membersInjector;
    private final Provider<BaseMVPActivity> activity;

    public ResetPresenterFactory(MembersInjector<ResetPresenter> membersInjector, Provider<BaseMVPActivity> activity) {
        this.membersInjector = membersInjector;
        this.activity = activity;
    }

    @Override
    public ResetPresenter get() {
        // Each call constructs a new ResetPresenter; nothing is cached here.
        return MembersInjectors.injectMembers(membersInjector, new ResetPresenter(activity.get()));
    }

    public static Factory<ResetPresenter> create(MembersInjector<ResetPresenter> membersInjector, Provider<BaseMVPActivity> activity) {
        return new ResetPresenterFactory(membersInjector, activity);
    }
}
