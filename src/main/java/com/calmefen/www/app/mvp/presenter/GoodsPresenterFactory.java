package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPActivity;

import dagger.internal.MembersInjectors;

/**
 * Dagger factory for GoodsPresenter, whose constructor ignores the activity it is given.
 */
public final class GoodsPresenterFactory implements dagger.internal.b_2<GoodsPresenter> {
    private final w6.a_2<GoodsPresenter> membersInjector;
    private final k7.a_2<BaseMVPActivity> activityProvider;

    public GoodsPresenterFactory(
            w6.a_2<GoodsPresenter> membersInjector, k7.a_2<BaseMVPActivity> activityProvider) {
        this.membersInjector = membersInjector;
        this.activityProvider = activityProvider;
    }

    /**
     * Each call builds a new GoodsPresenter, passes it with membersInjector to MembersInjectors.a,
     * and returns that result.
     */
    @Override
    public GoodsPresenter get() {
        return MembersInjectors.a(membersInjector, new GoodsPresenter(activityProvider.get()));
    }

    public static dagger.internal.b_2<GoodsPresenter> create(
            w6.a_2<GoodsPresenter> membersInjector, k7.a_2<BaseMVPActivity> activityProvider) {
        return new GoodsPresenterFactory(membersInjector, activityProvider);
    }
}
