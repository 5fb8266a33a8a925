package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPActivity;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import dagger.MembersInjector;

/**
 * Dagger factory for PhoneLoginPresenter, built from the activity supplied by activity.
 */
public final class PhoneLoginPresenterFactory implements Factory<PhoneLoginPresenter> {
    private final MembersInjector<PhoneLoginPresenter> membersInjector;
    private final Provider<BaseMVPActivity> activity;

    public PhoneLoginPresenterFactory(MembersInjector<PhoneLoginPresenter> membersInjector, Provider<BaseMVPActivity> activity) {
        this.membersInjector = membersInjector;
        this.activity = activity;
    }

    @Override
    public PhoneLoginPresenter get() {
        // Every call makes a new PhoneLoginPresenter; this factory keeps no instance.
        return MembersInjectors.injectMembers(membersInjector, new PhoneLoginPresenter(activity.get()));
    }

    public static Factory<PhoneLoginPresenter> create(MembersInjector<PhoneLoginPresenter> membersInjector, Provider<BaseMVPActivity> activity) {
        return new PhoneLoginPresenterFactory(membersInjector, activity);
    }
}
