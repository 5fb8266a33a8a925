/*
 * Dagger factory. On each get() it asks the Provider for a fragment, constructs a
 * GoodsListPresenter with it, and returns that instance after the MembersInjector has filled its
 * injectable members.
 */
package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPFragment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GoodsListPresenterFactory implements Factory<GoodsListPresenter> {
    private final MembersInjector<GoodsListPresenter> membersInjector;
    /**
     * Read once per get() call, never when the factory is constructed.
     */
    private final Provider<BaseMVPFragment> provider;

    public GoodsListPresenterFactory(
            MembersInjector<GoodsListPresenter> membersInjector, Provider<BaseMVPFragment> provider) {
        this.membersInjector = membersInjector;
        this.provider = provider;
    }

    @Override
    public GoodsListPresenter get() {
        return MembersInjectors.injectMembers(
                membersInjector, new GoodsListPresenter(provider.get()));
    }

    /**
     * Same result as the public constructor, typed as Factory.
     */
    public static Factory<GoodsListPresenter> create(
            MembersInjector<GoodsListPresenter> membersInjector, Provider<BaseMVPFragment> provider) {
        return new GoodsListPresenterFactory(membersInjector, provider);
    }
}
