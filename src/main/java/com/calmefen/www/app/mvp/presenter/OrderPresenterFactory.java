package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPActivity;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import dagger.MembersInjector;

/**
 * Dagger factory for OrderPresenter, built from the activity supplied by activity.
 */
public final class OrderPresenterFactory implements Factory<OrderPresenter> {
    private final MembersInjector<OrderPresenter> membersInjector;
    private final Provider<BaseMVPActivity> activity;

    public OrderPresenterFactory(MembersInjector<OrderPresenter> membersInjector, Provider<BaseMVPActivity> activity) {
        this.membersInjector = membersInjector;
        this.activity = activity;
    }

    @Override
    public OrderPresenter get() {
        // Every call creates a new OrderPresenter; nothing is kept between calls.
        return MembersInjectors.injectMembers(membersInjector, new OrderPresenter(activity.get()));
    }

    public static Factory<OrderPresenter> create(MembersInjector<OrderPresenter> membersInjector, Provider<BaseMVPActivity> activity) {
        return new OrderPresenterFactory(membersInjector, activity);
    }
}
