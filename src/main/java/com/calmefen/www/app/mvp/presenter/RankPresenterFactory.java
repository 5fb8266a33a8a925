/*
 * Creates a new RankPresenter whenever get is called, around the fragment its provider returns at
 * that moment. MembersInjectors applies the stored members injector to it before it is returned.
 * The factory keeps only those two final dependencies, set through the constructor or create, and
 * caches no presenter between calls.
 */
package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPFragment;

import dagger.internal.MembersInjectors;
import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class RankPresenterFactory implements Factory<RankPresenter> {
    private final MembersInjector<RankPresenter> membersInjector;
    private final Provider<BaseMVPFragment> provider;

    public RankPresenterFactory(MembersInjector<RankPresenter> membersInjector, Provider<BaseMVPFragment> provider) {
        this.membersInjector = membersInjector;
        this.provider = provider;
    }

    public static Factory<RankPresenter> create(MembersInjector<RankPresenter> membersInjector, Provider<BaseMVPFragment> provider) {
        return new RankPresenterFactory(membersInjector, provider);
    }

    @Override
    public RankPresenter get() {
        // The new presenter and membersInjector go to MembersInjectors.injectMembers, and that call's result
        // is returned.
        return MembersInjectors.injectMembers(this.membersInjector, new RankPresenter(this.provider.get()));
    }
}
