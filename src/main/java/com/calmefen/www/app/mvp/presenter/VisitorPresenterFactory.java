/*
 * Dagger factory that builds VisitorPresenter instances, taking the activity from a Provider and
 * filling injected members afterwards.
 */
package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPActivity;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class VisitorPresenterFactory implements Factory<VisitorPresenter> {
    private final MembersInjector<VisitorPresenter> membersInjector;
    private final Provider<BaseMVPActivity> activityProvider;

    public VisitorPresenterFactory(MembersInjector<VisitorPresenter> membersInjector, Provider<BaseMVPActivity> activityProvider) {
        this.membersInjector = membersInjector;
        this.activityProvider = activityProvider;
    }

    public static Factory<VisitorPresenter> create(MembersInjector<VisitorPresenter> membersInjector, Provider<BaseMVPActivity> activityProvider) {
        return new VisitorPresenterFactory(membersInjector, activityProvider);
    }

    @Override
    public VisitorPresenter get() {
        // Each call creates a new presenter from the activity the provider returns at that moment.
        // It then runs the members injector on it before returning it.
        return MembersInjectors.injectMembers(membersInjector, new VisitorPresenter(activityProvider.get()));
    }
}
