package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPActivity;

import dagger.internal.MembersInjectors;
import inject.MembersInjector;
import provider.Provider;

/**
 * Creates a new VgoodsPresenter on every get call. Each one is built around the activity the
 * provider returns at that moment.
 */
public final class VgoodsPresenterFactory implements dagger.internal.b_2<VgoodsPresenter> {
    private final MembersInjector<VgoodsPresenter> membersInjector;
    private final Provider<BaseMVPActivity> provider;

    public VgoodsPresenterFactory(MembersInjector<VgoodsPresenter> membersInjector, Provider<BaseMVPActivity> provider) {
        this.membersInjector = membersInjector;
        this.provider = provider;
    }

    public static dagger.internal.b_2<VgoodsPresenter> create(MembersInjector<VgoodsPresenter> membersInjector, Provider<BaseMVPActivity> provider) {
        return new VgoodsPresenterFactory(membersInjector, provider);
    }

    @Override
    public VgoodsPresenter get() {
        // The new presenter is passed with membersInjector to MembersInjectors.a, and that call's
        // result is returned.
        return MembersInjectors.a(this.membersInjector, new VgoodsPresenter(this.provider.get()));
    }
}
