package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPActivity;

import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Dagger factory for WorkDetailPresenter. That presenter's constructor ignores the activity it is
 * given.
 */
public final class WorkDetailPresenterFactory implements Factory<WorkDetailPresenter> {
    private final MembersInjector<WorkDetailPresenter> membersInjector;
    private final Provider<BaseMVPActivity> activityProvider;

    public WorkDetailPresenterFactory(
            MembersInjector<WorkDetailPresenter> membersInjector, Provider<BaseMVPActivity> activityProvider) {
        this.membersInjector = membersInjector;
        this.activityProvider = activityProvider;
    }

    /**
     * Each call builds a new WorkDetailPresenter, passes it with membersInjector to
     * MembersInjectors.injectMembers, and returns that result.
     */
    @Override
    public WorkDetailPresenter get() {
        return MembersInjectors.injectMembers(
                membersInjector, new WorkDetailPresenter(activityProvider.get()));
    }

    public static Factory<WorkDetailPresenter> create(
            MembersInjector<WorkDetailPresenter> membersInjector,
            Provider<BaseMVPActivity> activityProvider) {
        return new WorkDetailPresenterFactory(membersInjector, activityProvider);
    }
}
