package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPFragment;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Each get builds a new OrderTabPresenter from a fragment fetched from the provider on that call.
 * Members injection runs on it before it is returned.
 */
public final class OrderTabPresenterFactory implements Factory<OrderTabPresenter> {
    private final MembersInjector<OrderTabPresenter> membersInjector;
    private final Provider<BaseMVPFragment> fragmentProvider;

    public OrderTabPresenterFactory(MembersInjector<OrderTabPresenter> membersInjector, Provider<BaseMVPFragment> fragmentProvider) {
        this.membersInjector = membersInjector;
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public OrderTabPresenter get() {
        return MembersInjectors.injectMembers(membersInjector, new OrderTabPresenter(fragmentProvider.get()));
    }

    public static Factory<OrderTabPresenter> create(MembersInjector<OrderTabPresenter> membersInjector, Provider<BaseMVPFragment> fragmentProvider) {
        return new OrderTabPresenterFactory(membersInjector, fragmentProvider);
    }
}
