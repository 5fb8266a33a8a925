package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPFragment;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Each get builds a new EventListPresenter4 from a fragment fetched from the provider on that
 * call. Members injection runs on it before it is returned.
 */
public final class PresenterMembersFactory implements Factory<EventListPresenter4> {
    private final MembersInjector<EventListPresenter4> membersInjector;
    private final Provider<BaseMVPFragment> activityProvider;

    public PresenterMembersFactory(MembersInjector<EventListPresenter4> membersInjector, Provider<BaseMVPFragment> activityProvider) {
        this.membersInjector = membersInjector;
        this.activityProvider = activityProvider;
    }

    @Override
    public EventListPresenter4 get() {
        return MembersInjectors.injectMembers(membersInjector, new EventListPresenter4(activityProvider.get()));
    }

    public static Factory<EventListPresenter4> create(MembersInjector<EventListPresenter4> membersInjector, Provider<BaseMVPFragment> activityProvider) {
        return new PresenterMembersFactory(membersInjector, activityProvider);
    }
}
