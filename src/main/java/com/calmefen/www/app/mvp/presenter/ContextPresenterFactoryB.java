package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPFragment;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Dagger factory for RecommendUserPresenter, built from the fragment supplied by context.
 */
public final class ContextPresenterFactoryB implements Factory<RecommendUserPresenter> {
    private final w6.a_2<RecommendUserPresenter> membersInjector;
    private final k7.a_2<BaseMVPFragment> context;

    public ContextPresenterFactoryB(w6.a_2<RecommendUserPresenter> membersInjector, k7.a_2<BaseMVPFragment> context) {
        this.membersInjector = membersInjector;
        this.context = context;
    }

    @Override
    public RecommendUserPresenter get() {
        // Every call creates a new RecommendUserPresenter; this factory caches nothing.
        return MembersInjectors.a(membersInjector, new RecommendUserPresenter(context.get()));
    }

    public static Factory<RecommendUserPresenter> create(w6.a_2<RecommendUserPresenter> membersInjector, k7.a_2<BaseMVPFragment> context) {
        return new ContextPresenterFactoryB(membersInjector, context);
    }
}
