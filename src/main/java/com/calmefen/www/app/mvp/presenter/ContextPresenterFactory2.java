package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPFragment;

import dagger.internal.MembersInjectors;

/**
 * Dagger factory for EnjoyPresenter2, built from the BaseMVPFragment that contextProvider
 * supplies.
 */
public final class ContextPresenterFactory2 implements dagger.internal.b_2<EnjoyPresenter2> {
    private final w6.a_2<EnjoyPresenter2> membersInjector;
    private final k7.a_2<BaseMVPFragment> contextProvider;

    public ContextPresenterFactory2(
            w6.a_2<EnjoyPresenter2> membersInjector, k7.a_2<BaseMVPFragment> contextProvider) {
        this.membersInjector = membersInjector;
        this.contextProvider = contextProvider;
    }

    /**
     * Each call builds a new EnjoyPresenter2, passes it with membersInjector to
     * MembersInjectors.a, and returns that result.
     */
    @Override
    public EnjoyPresenter2 get() {
        return MembersInjectors.a(membersInjector, new EnjoyPresenter2(contextProvider.get()));
    }

    public static dagger.internal.b_2<EnjoyPresenter2> create(
            w6.a_2<EnjoyPresenter2> membersInjector, k7.a_2<BaseMVPFragment> contextProvider) {
        return new ContextPresenterFactory2(membersInjector, contextProvider);
    }
}
