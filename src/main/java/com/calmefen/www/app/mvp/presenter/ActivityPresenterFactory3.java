package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPActivity;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Dagger factory for ShopPresenter, built from the activity supplied by activity.
 */
public final class ActivityPresenterFactory3 implements Factory<ShopPresenter> {
    private final w6.a_2<ShopPresenter> membersInjector;
    private final k7.a_2<BaseMVPActivity> activity;

    public ActivityPresenterFactory3(w6.a_2<ShopPresenter> membersInjector, k7.a_2<BaseMVPActivity> activity) {
        this.membersInjector = membersInjector;
        this.activity = activity;
    }

    @Override
    public ShopPresenter get() {
        // Every call makes a new ShopPresenter; nothing is cached here.
        return MembersInjectors.a(membersInjector, new ShopPresenter(activity.get()));
    }

    public static Factory<ShopPresenter> create(w6.a_2<ShopPresenter> membersInjector, k7.a_2<BaseMVPActivity> activity) {
        return new ActivityPresenterFactory3(membersInjector, activity);
    }
}
