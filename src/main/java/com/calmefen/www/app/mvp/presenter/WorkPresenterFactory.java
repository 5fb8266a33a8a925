/*
 * A Dagger Factory for WorkPresenter, built from a BaseMVPFragment rather than an activity. Each
 * get call pulls a fragment from contextProvider and passes it to the WorkPresenter constructor.
 * It then runs membersInjector over the new object through MembersInjectors.injectMembers. create
 * only wraps the constructor, and no presenter is cached.
 */
package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPFragment;

import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import dagger.MembersInjector;
import dagger.internal.Factory;

public final class WorkPresenterFactory implements Factory<WorkPresenter> {
    private final MembersInjector<WorkPresenter> membersInjector;
    /**
     * Supplies the fragment again for every presenter built.
     */
    private final Provider<BaseMVPFragment> contextProvider;

    public WorkPresenterFactory(
            MembersInjector<WorkPresenter> membersInjector, Provider<BaseMVPFragment> contextProvider) {
        this.membersInjector = membersInjector;
        this.contextProvider = contextProvider;
    }

    /**
     * Each call builds a new WorkPresenter, passes it with membersInjector to MembersInjectors.injectMembers,
     * and returns that result.
     */
    @Override
    public WorkPresenter get() {
        return MembersInjectors.injectMembers(membersInjector, new WorkPresenter(contextProvider.get()));
    }

    /**
     * Returns the factory as its Factory interface type.
     */
    public static Factory<WorkPresenter> create(
            MembersInjector<WorkPresenter> membersInjector, Provider<BaseMVPFragment> contextProvider) {
        return new WorkPresenterFactory(membersInjector, contextProvider);
    }
}
