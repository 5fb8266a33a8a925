/*
 * Supplies AuctionListPresenter instances to Dagger: the fragment comes from a Provider, and the
 * new presenter passes through a MembersInjector before it is returned. Both collaborators are
 * fixed at construction and reused by every get(), while each get() yields a separate presenter.
 */
package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPFragment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Dagger factory for AuctionListPresenter. Each get() takes the fragment from the provider and
 * injects the new instance's members.
 */
public final class AuctionListPresenterFactory implements Factory<AuctionListPresenter> {
    /**
     * Fills injectable fields after construction; the constructor itself receives only the
     * fragment.
     */
    private final MembersInjector<AuctionListPresenter> membersInjector;
    private final Provider<BaseMVPFragment> provider;

    public AuctionListPresenterFactory(
            MembersInjector<AuctionListPresenter> membersInjector, Provider<BaseMVPFragment> provider) {
        this.membersInjector = membersInjector;
        this.provider = provider;
    }

    @Override
    public AuctionListPresenter get() {
        return MembersInjectors.injectMembers(
                membersInjector, new AuctionListPresenter(provider.get()));
    }

    /**
     * Same result as the constructor, returned as the Factory interface type so callers depend
     * only on Factory.
     */
    public static Factory<AuctionListPresenter> create(
            MembersInjector<AuctionListPresenter> membersInjector, Provider<BaseMVPFragment> provider) {
        return new AuctionListPresenterFactory(membersInjector, provider);
    }
}
