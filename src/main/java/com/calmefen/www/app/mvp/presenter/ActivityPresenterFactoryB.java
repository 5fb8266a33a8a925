package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPActivity;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Dagger factory for EmptyPresenter3, built from the activity supplied by activity.
 */
public final class ActivityPresenterFactoryB implements Factory<EmptyPresenter3> {
    private final w6.a_2<EmptyPresenter3> membersInjector;
    private final k7.a_2<BaseMVPActivity> activity;

    public ActivityPresenterFactoryB(w6.a_2<EmptyPresenter3> membersInjector, k7.a_2<BaseMVPActivity> activity) {
        this.membersInjector = membersInjector;
        this.activity = activity;
    }

    @Override
    public EmptyPresenter3 get() {
        // Every call makes a new EmptyPresenter3; this factory holds no instance.
        return MembersInjectors.a(membersInjector, new EmptyPresenter3(activity.get()));
    }

    public static Factory<EmptyPresenter3> create(w6.a_2<EmptyPresenter3> membersInjector, k7.a_2<BaseMVPActivity> activity) {
        return new ActivityPresenterFactoryB(membersInjector, activity);
    }
}
