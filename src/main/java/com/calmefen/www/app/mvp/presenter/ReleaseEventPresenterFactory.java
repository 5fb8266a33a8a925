package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPActivity;

import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Dagger factory for ReleaseEventPresenter, whose constructor ignores the activity it is given.
 */
public final class ReleaseEventPresenterFactory implements Factory<ReleaseEventPresenter> {
    private final MembersInjector<ReleaseEventPresenter> membersInjector;
    private final Provider<BaseMVPActivity> activityProvider;

    public ReleaseEventPresenterFactory(
            MembersInjector<ReleaseEventPresenter> membersInjector, Provider<BaseMVPActivity> activityProvider) {
        this.membersInjector = membersInjector;
        this.activityProvider = activityProvider;
    }

    /**
     * Each call builds a new ReleaseEventPresenter, passes it with membersInjector to
     * MembersInjectors.injectMembers, and returns that result.
     */
    @Override
    public ReleaseEventPresenter get() {
        return MembersInjectors.injectMembers(
                membersInjector, new ReleaseEventPresenter(activityProvider.get()));
    }

    public static Factory<ReleaseEventPresenter> create(
            MembersInjector<ReleaseEventPresenter> membersInjector,
            Provider<BaseMVPActivity> activityProvider) {
        return new ReleaseEventPresenterFactory(membersInjector, activityProvider);
    }
}
