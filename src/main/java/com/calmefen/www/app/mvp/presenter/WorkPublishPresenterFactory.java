/*
 * Returns a newly built WorkPublishPresenter from every get call, constructed from the activity
 * its provider gives at that moment. MembersInjectors completes it with the stored members
 * injector. The injector and provider are the factory's only state, fixed once by the constructor
 * or the static create, so no presenter instance is kept in the factory.
 */
package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPActivity;

import dagger.internal.MembersInjectors;
import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class WorkPublishPresenterFactory implements Factory<WorkPublishPresenter> {
    private final MembersInjector<WorkPublishPresenter> membersInjector;
    private final Provider<BaseMVPActivity> provider;

    public WorkPublishPresenterFactory(MembersInjector<WorkPublishPresenter> membersInjector, Provider<BaseMVPActivity> provider) {
        this.membersInjector = membersInjector;
        this.provider = provider;
    }

    public static Factory<WorkPublishPresenter> create(MembersInjector<WorkPublishPresenter> membersInjector, Provider<BaseMVPActivity> provider) {
        return new WorkPublishPresenterFactory(membersInjector, provider);
    }

    @Override
    public WorkPublishPresenter get() {
        // The new presenter is passed with membersInjector to MembersInjectors.injectMembers, and that call's
        // result is returned.
        return MembersInjectors.injectMembers(this.membersInjector, new WorkPublishPresenter(this.provider.get()));
    }
}
