package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPActivity;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import dagger.MembersInjector;

/**
 * Dagger factory for ChangeMobilePresenter, built from the activity supplied by activity.
 */
public final class ChangeMobilePresenterFactory implements Factory<ChangeMobilePresenter> {
    private final MembersInjector<ChangeMobilePresenter> membersInjector;
    private final Provider<BaseMVPActivity> activity;

    public ChangeMobilePresenterFactory(MembersInjector<ChangeMobilePresenter> membersInjector, Provider<BaseMVPActivity> activity) {
        this.membersInjector = membersInjector;
        this.activity = activity;
    }

    @Override
    public ChangeMobilePresenter get() {
        // Every call makes a new ChangeMobilePresenter; this factory keeps no instance.
        return MembersInjectors.injectMembers(membersInjector, new ChangeMobilePresenter(activity.get()));
    }

    public static Factory<ChangeMobilePresenter> create(MembersInjector<ChangeMobilePresenter> membersInjector, Provider<BaseMVPActivity> activity) {
        return new ChangeMobilePresenterFactory(membersInjector, activity);
    }
}
