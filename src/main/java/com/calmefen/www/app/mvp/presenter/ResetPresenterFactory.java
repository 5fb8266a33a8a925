package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPActivity;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Dagger factory for ResetPresenter, built from the activity supplied by activity.
 */
public final class ResetPresenterFactory implements Factory<ResetPresenter> {
    private final w6.a_2<ResetPresenter> membersInjector;
    private final k7.a_2<BaseMVPActivity> activity;

    public ResetPresenterFactory(w6.a_2<ResetPresenter> membersInjector, k7.a_2<BaseMVPActivity> activity) {
        this.membersInjector = membersInjector;
        this.activity = activity;
    }

    @Override
    public ResetPresenter get() {
        // Each call constructs a new ResetPresenter; nothing is cached here.
        return MembersInjectors.a(membersInjector, new ResetPresenter(activity.get()));
    }

    public static Factory<ResetPresenter> create(w6.a_2<ResetPresenter> membersInjector, k7.a_2<BaseMVPActivity> activity) {
        return new ResetPresenterFactory(membersInjector, activity);
    }
}
