/*
 * Builds a new VgoodsPresenter on each get call around the activity the provider returns at that
 * moment. It then hands the presenter, with the stored members injector, to MembersInjectors and
 * returns that call's result. create only calls the constructor, and either way the factory holds
 * just the injector and the provider, with no cached presenter.
 */
package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPActivity;

import dagger.internal.MembersInjectors;
import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class VgoodsPresenterFactory implements Factory<VgoodsPresenter> {
    private final MembersInjector<VgoodsPresenter> membersInjector;
    private final Provider<BaseMVPActivity> provider;

    public VgoodsPresenterFactory(MembersInjector<VgoodsPresenter> membersInjector, Provider<BaseMVPActivity> provider) {
        this.membersInjector = membersInjector;
        this.provider = provider;
    }

    public static Factory<VgoodsPresenter> create(MembersInjector<VgoodsPresenter> membersInjector, Provider<BaseMVPActivity> provider) {
        return new VgoodsPresenterFactory(membersInjector, provider);
    }

    @Override
    public VgoodsPresenter get() {
        // The new presenter is passed with membersInjector to MembersInjectors.injectMembers, and that call's
        // result is returned.
        return MembersInjectors.injectMembers(this.membersInjector, new VgoodsPresenter(this.provider.get()));
    }
}
