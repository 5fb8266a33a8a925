/*
 * Supplies LatestFeedPresenter instances for Dagger, combining a members injector with a provider
 * of the BaseMVPFragment given to each presenter's constructor.
 */
package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPFragment;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import dagger.MembersInjector;

/**
 * Dagger factory for LatestFeedPresenter, built from the fragment supplied by context.
 */
public final class LatestFeedPresenterFactory implements Factory<LatestFeedPresenter> {
    private final MembersInjector<LatestFeedPresenter> membersInjector;
    /**
     * Asked for a fragment on every get() call rather than once at construction.
     */
    private final Provider<BaseMVPFragment> context;

    public LatestFeedPresenterFactory(MembersInjector<LatestFeedPresenter> membersInjector, Provider<BaseMVPFragment> context) {
        this.membersInjector = membersInjector;
        this.context = context;
    }

    /**
     * Members injection runs only after the constructor returns, so injected fields are not
     * available inside the presenter's constructor.
     */
    @Override
    public LatestFeedPresenter get() {
        // Each call constructs a new LatestFeedPresenter; no instance is kept.
        return MembersInjectors.injectMembers(membersInjector, new LatestFeedPresenter(context.get()));
    }

    public static Factory<LatestFeedPresenter> create(MembersInjector<LatestFeedPresenter> membersInjector, Provider<BaseMVPFragment> context) {
        return new LatestFeedPresenterFactory(membersInjector, context);
    }
}
