package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPActivity;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Dagger factory for FollowerPresenter, built from the activity supplied by activity.
 */
public final class ActivityPresenterFactoryD implements Factory<FollowerPresenter> {
    private final w6.a_2<FollowerPresenter> membersInjector;
    private final k7.a_2<BaseMVPActivity> activity;

    public ActivityPresenterFactoryD(w6.a_2<FollowerPresenter> membersInjector, k7.a_2<BaseMVPActivity> activity) {
        this.membersInjector = membersInjector;
        this.activity = activity;
    }

    @Override
    public FollowerPresenter get() {
        // Every call creates a new FollowerPresenter; nothing is cached between calls.
        return MembersInjectors.a(membersInjector, new FollowerPresenter(activity.get()));
    }

    public static Factory<FollowerPresenter> create(w6.a_2<FollowerPresenter> membersInjector, k7.a_2<BaseMVPActivity> activity) {
        return new ActivityPresenterFactoryD(membersInjector, activity);
    }
}
