package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPActivity;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Dagger factory for PhoneLoginPresenter, built from the activity supplied by activity.
 */
public final class PhoneLoginPresenterFactory implements Factory<PhoneLoginPresenter> {
    private final w6.a_2<PhoneLoginPresenter> membersInjector;
    private final k7.a_2<BaseMVPActivity> activity;

    public PhoneLoginPresenterFactory(w6.a_2<PhoneLoginPresenter> membersInjector, k7.a_2<BaseMVPActivity> activity) {
        this.membersInjector = membersInjector;
        this.activity = activity;
    }

    @Override
    public PhoneLoginPresenter get() {
        // Every call makes a new PhoneLoginPresenter; this factory keeps no instance.
        return MembersInjectors.a(membersInjector, new PhoneLoginPresenter(activity.get()));
    }

    public static Factory<PhoneLoginPresenter> create(w6.a_2<PhoneLoginPresenter> membersInjector, k7.a_2<BaseMVPActivity> activity) {
        return new PhoneLoginPresenterFactory(membersInjector, activity);
    }
}
