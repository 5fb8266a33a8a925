package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPActivity;

import dagger.internal.MembersInjectors;

/**
 * Dagger factory for WorkDetailPresenter2. That presenter's constructor ignores the activity it is
 * given.
 */
public final class WorkDetailPresenterFactory implements dagger.internal.b_2<WorkDetailPresenter2> {
    private final w6.a_2<WorkDetailPresenter2> membersInjector;
    private final k7.a_2<BaseMVPActivity> activityProvider;

    public WorkDetailPresenterFactory(
            w6.a_2<WorkDetailPresenter2> membersInjector, k7.a_2<BaseMVPActivity> activityProvider) {
        this.membersInjector = membersInjector;
        this.activityProvider = activityProvider;
    }

    /**
     * Each call builds a new WorkDetailPresenter2, passes it with membersInjector to
     * MembersInjectors.a, and returns that result.
     */
    @Override
    public WorkDetailPresenter2 get() {
        return MembersInjectors.a(
                membersInjector, new WorkDetailPresenter2(activityProvider.get()));
    }

    public static dagger.internal.b_2<WorkDetailPresenter2> create(
            w6.a_2<WorkDetailPresenter2> membersInjector,
            k7.a_2<BaseMVPActivity> activityProvider) {
        return new WorkDetailPresenterFactory(membersInjector, activityProvider);
    }
}
