package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPFragment;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Each get builds a new OrderPresenter5 from a fragment fetched from the provider on that call.
 * Members injection runs on it before it is returned.
 */
public final class MembersPresenterFactory implements Factory<OrderPresenter5> {
    private final MembersInjector<OrderPresenter5> membersInjector;
    private final Provider<BaseMVPFragment> activityProvider;

    public MembersPresenterFactory(MembersInjector<OrderPresenter5> membersInjector, Provider<BaseMVPFragment> activityProvider) {
        this.membersInjector = membersInjector;
        this.activityProvider = activityProvider;
    }

    @Override
    public OrderPresenter5 get() {
        return MembersInjectors.injectMembers(membersInjector, new OrderPresenter5(activityProvider.get()));
    }

    public static Factory<OrderPresenter5> create(MembersInjector<OrderPresenter5> membersInjector, Provider<BaseMVPFragment> activityProvider) {
        return new MembersPresenterFactory(membersInjector, activityProvider);
    }
}
