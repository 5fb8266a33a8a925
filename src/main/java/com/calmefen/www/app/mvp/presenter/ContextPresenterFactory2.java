package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPFragment;

import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Dagger factory for EnjoyPresenter2, built from the BaseMVPFragment that contextProvider
 * supplies.
 */
public final class ContextPresenterFactory2 implements Factory<EnjoyPresenter2> {
    private final MembersInjector<EnjoyPresenter2> membersInjector;
    private final Provider<BaseMVPFragment> contextProvider;

    public ContextPresenterFactory2(
            MembersInjector<EnjoyPresenter2> membersInjector, Provider<BaseMVPFragment> contextProvider) {
        this.membersInjector = membersInjector;
        this.contextProvider = contextProvider;
    }

    /**
     * Each call builds a new EnjoyPresenter2, passes it with membersInjector to
     * MembersInjectors.injectMembers, and returns that result.
     */
    @Override
    public EnjoyPresenter2 get() {
        return MembersInjectors.injectMembers(membersInjector, new EnjoyPresenter2(contextProvider.get()));
    }

    public static Factory<EnjoyPresenter2> create(
            MembersInjector<EnjoyPresenter2> membersInjector, Provider<BaseMVPFragment> contextProvider) {
        return new ContextPresenterFactory2(membersInjector, contextProvider);
    }
}
