/*
 * Hands Dagger a MyFollowPresenter. get constructs one, then passes it to membersInjector, so
 * field injection runs on that instance before it is returned. create is a static shortcut to the
 * constructor.
 */
package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Dagger factory: every get() builds a new MyFollowPresenter around the activity the provider returns
 * at that moment.
 */
public final class MyFollowPresenterFactory implements Factory<MyFollowPresenter> {
    private final MembersInjector<MyFollowPresenter> membersInjector;
    private final Provider<BaseMVPActivity> activityProvider;

    public MyFollowPresenterFactory(MembersInjector<MyFollowPresenter> membersInjector, Provider<BaseMVPActivity> activityProvider) {
        this.membersInjector = membersInjector;
        this.activityProvider = activityProvider;
    }

    @Override
    public MyFollowPresenter get() {
        // injectMembers returns the instance it was given, so the caller gets the constructed
        // presenter with its fields filled.
        return MembersInjectors.injectMembers(membersInjector, new MyFollowPresenter(activityProvider.get()));
    }

    public static Factory<MyFollowPresenter> create(MembersInjector<MyFollowPresenter> membersInjector, Provider<BaseMVPActivity> activityProvider) {
        return new MyFollowPresenterFactory(membersInjector, activityProvider);
    }
}
