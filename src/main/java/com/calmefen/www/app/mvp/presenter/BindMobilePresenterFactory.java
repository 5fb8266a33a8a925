package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPActivity;

import dagger.internal.MembersInjectors;
import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Creates a new BindMobilePresenter on every get call. Each one is built around the activity the
 * provider returns at that moment.
 */
public final class BindMobilePresenterFactory implements Factory<BindMobilePresenter> {
    private final MembersInjector<BindMobilePresenter> membersInjector;
    private final Provider<BaseMVPActivity> provider;

    public BindMobilePresenterFactory(MembersInjector<BindMobilePresenter> membersInjector, Provider<BaseMVPActivity> provider) {
        this.membersInjector = membersInjector;
        this.provider = provider;
    }

    public static Factory<BindMobilePresenter> create(MembersInjector<BindMobilePresenter> membersInjector, Provider<BaseMVPActivity> provider) {
        return new BindMobilePresenterFactory(membersInjector, provider);
    }

    @Override
    public BindMobilePresenter get() {
        // The new presenter is passed with membersInjector to MembersInjectors.injectMembers, and that call's
        // result is returned.
        return MembersInjectors.injectMembers(this.membersInjector, new BindMobilePresenter(this.provider.get()));
    }
}
