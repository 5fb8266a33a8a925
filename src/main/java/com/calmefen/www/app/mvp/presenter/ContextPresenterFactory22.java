package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPFragment;

import dagger.internal.MembersInjectors;

/**
 * Dagger factory for WorkPresenter, built from the BaseMVPFragment that contextProvider supplies.
 */
public final class ContextPresenterFactory22 implements dagger.internal.b_2<WorkPresenter> {
    private final w6.a_2<WorkPresenter> membersInjector;
    private final k7.a_2<BaseMVPFragment> contextProvider;

    public ContextPresenterFactory22(
            w6.a_2<WorkPresenter> membersInjector, k7.a_2<BaseMVPFragment> contextProvider) {
        this.membersInjector = membersInjector;
        this.contextProvider = contextProvider;
    }

    /**
     * Each call builds a new WorkPresenter, passes it with membersInjector to MembersInjectors.a,
     * and returns that result.
     */
    @Override
    public WorkPresenter get() {
        return MembersInjectors.a(membersInjector, new WorkPresenter(contextProvider.get()));
    }

    public static dagger.internal.b_2<WorkPresenter> create(
            w6.a_2<WorkPresenter> membersInjector, k7.a_2<BaseMVPFragment> contextProvider) {
        return new ContextPresenterFactory22(membersInjector, contextProvider);
    }
}
