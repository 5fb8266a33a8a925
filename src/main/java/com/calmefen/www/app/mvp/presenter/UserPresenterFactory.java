/*
 * Makes a new UserPresenter for each get call from the fragment its provider returns at that
 * moment. It then passes the presenter, with the stored members injector, to MembersInjectors and
 * returns the result. Its only state is the two final dependencies set by the constructor or
 * create, and it caches no presenter.
 */
package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPFragment;

import dagger.internal.MembersInjectors;
import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class UserPresenterFactory implements Factory<UserPresenter> {
    private final MembersInjector<UserPresenter> membersInjector;
    private final Provider<BaseMVPFragment> provider;

    public UserPresenterFactory(MembersInjector<UserPresenter> membersInjector, Provider<BaseMVPFragment> provider) {
        this.membersInjector = membersInjector;
        this.provider = provider;
    }

    public static Factory<UserPresenter> create(MembersInjector<UserPresenter> membersInjector, Provider<BaseMVPFragment> provider) {
        return new UserPresenterFactory(membersInjector, provider);
    }

    @Override
    public UserPresenter get() {
        // The new presenter is passed with membersInjector to MembersInjectors.injectMembers, and that call's
        // result is returned.
        return MembersInjectors.injectMembers(this.membersInjector, new UserPresenter(this.provider.get()));
    }
}
