/*
 * Dagger factory for UserFeedPresenter. Each get() reads the activity from the Provider,
 * constructs a presenter with it, and returns it after the MembersInjector has filled its members.
 */
package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UserFeedPresenterFactory implements Factory<UserFeedPresenter> {
    private final MembersInjector<UserFeedPresenter> membersInjector;
    /**
     * Read once per get() call, not when the factory is built.
     */
    private final Provider<BaseMVPActivity> provider;

    public UserFeedPresenterFactory(
            MembersInjector<UserFeedPresenter> membersInjector, Provider<BaseMVPActivity> provider) {
        this.membersInjector = membersInjector;
        this.provider = provider;
    }

    @Override
    public UserFeedPresenter get() {
        return MembersInjectors.injectMembers(
                membersInjector, new UserFeedPresenter(provider.get()));
    }

    /**
     * Static shorthand for the constructor, typed as Factory.
     */
    public static Factory<UserFeedPresenter> create(
            MembersInjector<UserFeedPresenter> membersInjector, Provider<BaseMVPActivity> provider) {
        return new UserFeedPresenterFactory(membersInjector, provider);
    }
}
