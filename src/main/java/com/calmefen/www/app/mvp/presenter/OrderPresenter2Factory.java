package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPFragment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Dagger factory. Each get() builds a new OrderPresenter2 from the fragment provider, then runs
 * member injection on it.
 */
public final class OrderPresenter2Factory implements Factory<OrderPresenter2> {
    private final MembersInjector<OrderPresenter2> membersInjector;
    private final Provider<BaseMVPFragment> provider;

    public OrderPresenter2Factory(
            MembersInjector<OrderPresenter2> membersInjector, Provider<BaseMVPFragment> provider) {
        this.membersInjector = membersInjector;
        this.provider = provider;
    }

    @Override
    public OrderPresenter2 get() {
        // provider.get() is called on every get(), so no presenter instance is shared.
        return MembersInjectors.injectMembers(membersInjector, new OrderPresenter2(provider.get()));
    }

    public static Factory<OrderPresenter2> create(
            MembersInjector<OrderPresenter2> membersInjector, Provider<BaseMVPFragment> provider) {
        return new OrderPresenter2Factory(membersInjector, provider);
    }
}
