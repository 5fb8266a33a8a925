package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Dagger factory: every get() builds a new ContactPresenter around the activity the provider returns
 * at that moment.
 */
public final class ContactPresenterFactory implements Factory<ContactPresenter> {
    private final MembersInjector<ContactPresenter> membersInjector;
    private final Provider<BaseMVPActivity> activityProvider;

    public ContactPresenterFactory(MembersInjector<ContactPresenter> membersInjector, Provider<BaseMVPActivity> activityProvider) {
        this.membersInjector = membersInjector;
        this.activityProvider = activityProvider;
    }

    @Override
    public ContactPresenter get() {
        return MembersInjectors.injectMembers(membersInjector, new ContactPresenter(activityProvider.get()));
    }

    public static Factory<ContactPresenter> create(MembersInjector<ContactPresenter> membersInjector, Provider<BaseMVPActivity> activityProvider) {
        return new ContactPresenterFactory(membersInjector, activityProvider);
    }
}
