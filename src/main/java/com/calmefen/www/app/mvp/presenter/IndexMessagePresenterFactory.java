/*
 * Dagger factory that builds an IndexMessagePresenter from the Provider's fragment on every get().
 * It runs the MembersInjector on that new instance before returning it.
 */
package com.calmefen.www.app.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import com.calmefen.www.app.base.BaseMVPFragment;

import javax.inject.Provider;

public final class IndexMessagePresenterFactory implements Factory<IndexMessagePresenter> {
    private final MembersInjector<IndexMessagePresenter> membersInjector;
    /**
     * Consulted once per get(), not at factory construction.
     */
    private final Provider<BaseMVPFragment> provider;

    public IndexMessagePresenterFactory(
            MembersInjector<IndexMessagePresenter> membersInjector, Provider<BaseMVPFragment> provider) {
        this.membersInjector = membersInjector;
        this.provider = provider;
    }

    @Override
    public IndexMessagePresenter get() {
        return MembersInjectors.injectMembers(
                membersInjector, new IndexMessagePresenter(provider.get()));
    }

    /**
     * Static equivalent of the constructor, typed as Factory.
     */
    public static Factory<IndexMessagePresenter> create(
            MembersInjector<IndexMessagePresenter> membersInjector, Provider<BaseMVPFragment> provider) {
        return new IndexMessagePresenterFactory(membersInjector, provider);
    }
}
