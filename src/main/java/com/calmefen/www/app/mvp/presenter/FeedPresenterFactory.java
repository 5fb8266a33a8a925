package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPFragment;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import dagger.MembersInjector;

/**
 * Dagger factory for FeedPresenter2, built from the fragment supplied by context.
 */
public final class FeedPresenterFactory implements Factory<FeedPresenter2> {
    private final MembersInjector<FeedPresenter2> membersInjector;
    private final Provider<BaseMVPFragment> context;

    public FeedPresenterFactory(MembersInjector<FeedPresenter2> membersInjector, Provider<BaseMVPFragment> context) {
        this.membersInjector = membersInjector;
        this.context = context;
    }

    @Override
    public FeedPresenter2 get() {
        // Each call constructs a new FeedPresenter2; no instance is kept.
        return MembersInjectors.injectMembers(membersInjector, new FeedPresenter2(context.get()));
    }

    public static Factory<FeedPresenter2> create(MembersInjector<FeedPresenter2> membersInjector, Provider<BaseMVPFragment> context) {
        return new FeedPresenterFactory(membersInjector, context);
    }
}
