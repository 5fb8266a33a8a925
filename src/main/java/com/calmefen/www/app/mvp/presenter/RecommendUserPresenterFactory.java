/*
 * Builds RecommendUserPresenter objects for Dagger. get asks the provider for a fragment, passes
 * it to the presenter's constructor, and hands the new object to MembersInjectors.injectMembers,
 * returning that call's result. Both collaborators are fixed when the factory is built, and create
 * is a static shortcut to the constructor.
 */
package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPFragment;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import dagger.MembersInjector;

/**
 * Dagger factory for RecommendUserPresenter, built from the fragment supplied by context.
 */
public final class RecommendUserPresenterFactory implements Factory<RecommendUserPresenter> {
    private final MembersInjector<RecommendUserPresenter> membersInjector;
    /**
     * This holds a provider of BaseMVPFragment, not a Context; get calls it once for each
     * presenter.
     */
    private final Provider<BaseMVPFragment> context;

    public RecommendUserPresenterFactory(MembersInjector<RecommendUserPresenter> membersInjector, Provider<BaseMVPFragment> context) {
        this.membersInjector = membersInjector;
        this.context = context;
    }

    @Override
    public RecommendUserPresenter get() {
        // Every call creates a new RecommendUserPresenter; this factory caches nothing.
        return MembersInjectors.injectMembers(membersInjector, new RecommendUserPresenter(context.get()));
    }

    /**
     * Only wraps the two arguments; no presenter is built until get is called.
     */
    public static Factory<RecommendUserPresenter> create(MembersInjector<RecommendUserPresenter> membersInjector, Provider<BaseMVPFragment> context) {
        return new RecommendUserPresenterFactory(membersInjector, context);
    }
}
