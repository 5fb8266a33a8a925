package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPFragment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Dagger factory. Each get() builds a new AuctionOrderListPresenter from the fragment provider, then runs
 * member injection on it.
 */
public final class AuctionOrderListPresenterFactory implements Factory<AuctionOrderListPresenter> {
    private final MembersInjector<AuctionOrderListPresenter> membersInjector;
    private final Provider<BaseMVPFragment> provider;

    public AuctionOrderListPresenterFactory(
            MembersInjector<AuctionOrderListPresenter> membersInjector, Provider<BaseMVPFragment> provider) {
        this.membersInjector = membersInjector;
        this.provider = provider;
    }

    @Override
    public AuctionOrderListPresenter get() {
        // provider.get() is called on every get(), so no presenter instance is shared.
        return MembersInjectors.injectMembers(membersInjector, new AuctionOrderListPresenter(provider.get()));
    }

    public static Factory<AuctionOrderListPresenter> create(
            MembersInjector<AuctionOrderListPresenter> membersInjector, Provider<BaseMVPFragment> provider) {
        return new AuctionOrderListPresenterFactory(membersInjector, provider);
    }
}
