package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPActivity;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import dagger.MembersInjector;

/**
 * Dagger factory for RegisterPresenter, built from the activity supplied by activity.
 */
public final class RegisterPresenterFactory implements Factory<RegisterPresenter> {
    private final MembersInjector<RegisterPresenter> membersInjector;
    private final Provider<BaseMVPActivity> activity;

    public RegisterPresenterFactory(MembersInjector<RegisterPresenter> membersInjector, Provider<BaseMVPActivity> activity) {
        this.membersInjector = membersInjector;
        this.activity = activity;
    }

    @Override
    public RegisterPresenter get() {
        // Each call constructs a new RegisterPresenter; this factory holds no instance.
        return MembersInjectors.injectMembers(membersInjector, new RegisterPresenter(activity.get()));
    }

    public static Factory<RegisterPresenter> create(MembersInjector<RegisterPresenter> membersInjector, Provider<BaseMVPActivity> activity) {
        return new RegisterPresenterFactory(membersInjector, activity);
    }
}
