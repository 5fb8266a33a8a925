package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPActivity;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Dagger factory for OrderPresenter, built from the activity supplied by activity.
 */
public final class ActivityPresenterFactoryC implements Factory<OrderPresenter> {
    private final w6.a_2<OrderPresenter> membersInjector;
    private final k7.a_2<BaseMVPActivity> activity;

    public ActivityPresenterFactoryC(w6.a_2<OrderPresenter> membersInjector, k7.a_2<BaseMVPActivity> activity) {
        this.membersInjector = membersInjector;
        this.activity = activity;
    }

    @Override
    public OrderPresenter get() {
        // Every call creates a new OrderPresenter; nothing is kept between calls.
        return MembersInjectors.a(membersInjector, new OrderPresenter(activity.get()));
    }

    public static Factory<OrderPresenter> create(w6.a_2<OrderPresenter> membersInjector, k7.a_2<BaseMVPActivity> activity) {
        return new ActivityPresenterFactoryC(membersInjector, activity);
    }
}
