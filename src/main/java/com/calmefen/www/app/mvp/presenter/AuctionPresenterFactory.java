package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPFragment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Dagger factory for AuctionPresenter2. Each get() takes the fragment from the provider and
 * injects the new instance's members.
 */
public final class AuctionPresenterFactory implements Factory<AuctionPresenter2> {
    private final MembersInjector<AuctionPresenter2> membersInjector;
    private final Provider<BaseMVPFragment> provider;

    public AuctionPresenterFactory(
            MembersInjector<AuctionPresenter2> membersInjector, Provider<BaseMVPFragment> provider) {
        this.membersInjector = membersInjector;
        this.provider = provider;
    }

    @Override
    public AuctionPresenter2 get() {
        return MembersInjectors.injectMembers(
                membersInjector, new AuctionPresenter2(provider.get()));
    }

    /**
     * Static creator. It stores both arguments and builds nothing until get().
     */
    public static Factory<AuctionPresenter2> create(
            MembersInjector<AuctionPresenter2> membersInjector, Provider<BaseMVPFragment> provider) {
        return new AuctionPresenterFactory(membersInjector, provider);
    }
}
