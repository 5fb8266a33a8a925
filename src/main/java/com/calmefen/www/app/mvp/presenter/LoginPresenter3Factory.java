package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPActivity;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import dagger.MembersInjector;

/**
 * Dagger factory for LoginPresenter3, built from the activity supplied by activity.
 */
public final class LoginPresenter3Factory implements Factory<LoginPresenter3> {
    private final MembersInjector<LoginPresenter3> membersInjector;
    private final Provider<BaseMVPActivity> activity;

    public LoginPresenter3Factory(MembersInjector<LoginPresenter3> membersInjector, Provider<BaseMVPActivity> activity) {
        this.membersInjector = membersInjector;
        this.activity = activity;
    }

    @Override
    public LoginPresenter3 get() {
        // Each call constructs a new LoginPresenter3; this factory holds no instance.
        return MembersInjectors.injectMembers(membersInjector, new LoginPresenter3(activity.get()));
    }

    public static Factory<LoginPresenter3> create(MembersInjector<LoginPresenter3> membersInjector, Provider<BaseMVPActivity> activity) {
        return new LoginPresenter3Factory(membersInjector, activity);
    }
}
