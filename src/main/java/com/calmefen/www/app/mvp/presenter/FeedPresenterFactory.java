package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPFragment;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Dagger factory for FeedPresenter2, built from the fragment supplied by context.
 */
public final class FeedPresenterFactory implements Factory<FeedPresenter2> {
    private final w6.a_2<FeedPresenter2> membersInjector;
    private final k7.a_2<BaseMVPFragment> context;

    public FeedPresenterFactory(w6.a_2<FeedPresenter2> membersInjector, k7.a_2<BaseMVPFragment> context) {
        this.membersInjector = membersInjector;
        this.context = context;
    }

    @Override
    public FeedPresenter2 get() {
        // Each call constructs a new FeedPresenter2; no instance is kept.
        return MembersInjectors.a(membersInjector, new FeedPresenter2(context.get()));
    }

    public static Factory<FeedPresenter2> create(w6.a_2<FeedPresenter2> membersInjector, k7.a_2<BaseMVPFragment> context) {
        return new FeedPresenterFactory(membersInjector, context);
    }
}
