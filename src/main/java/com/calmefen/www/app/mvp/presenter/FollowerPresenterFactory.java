/*
 * Builds FollowerPresenter for Dagger by asking the provider for a BaseMVPActivity, passing it to
 * the constructor and then injecting the presenter's members.
 */
package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPActivity;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class FollowerPresenterFactory implements Factory<FollowerPresenter> {
    private final MembersInjector<FollowerPresenter> membersInjector;
    private final Provider<BaseMVPActivity> activity;

    public FollowerPresenterFactory(MembersInjector<FollowerPresenter> membersInjector, Provider<BaseMVPActivity> activity) {
        this.membersInjector = membersInjector;
        this.activity = activity;
    }

    @Override
    public FollowerPresenter get() {
        // Construction comes before members injection, so injected fields are not yet set while
        // the constructor runs.
        return MembersInjectors.injectMembers(membersInjector, new FollowerPresenter(activity.get()));
    }

    public static Factory<FollowerPresenter> create(MembersInjector<FollowerPresenter> membersInjector, Provider<BaseMVPActivity> activity) {
        return new FollowerPresenterFactory(membersInjector, activity);
    }
}
