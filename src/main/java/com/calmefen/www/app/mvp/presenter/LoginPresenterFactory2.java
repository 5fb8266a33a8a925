package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPActivity;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Dagger factory for LoginPresenter3, built from the activity supplied by activity.
 */
public final class LoginPresenterFactory2 implements Factory<LoginPresenter3> {
    private final w6.a_2<LoginPresenter3> membersInjector;
    private final k7.a_2<BaseMVPActivity> activity;

    public LoginPresenterFactory2(w6.a_2<LoginPresenter3> membersInjector, k7.a_2<BaseMVPActivity> activity) {
        this.membersInjector = membersInjector;
        this.activity = activity;
    }

    @Override
    public LoginPresenter3 get() {
        // Each call constructs a new LoginPresenter3; this factory holds no instance.
        return MembersInjectors.a(membersInjector, new LoginPresenter3(activity.get()));
    }

    public static Factory<LoginPresenter3> create(w6.a_2<LoginPresenter3> membersInjector, k7.a_2<BaseMVPActivity> activity) {
        return new LoginPresenterFactory2(membersInjector, activity);
    }
}
