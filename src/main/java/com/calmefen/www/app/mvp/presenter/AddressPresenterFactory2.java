package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPActivity;

import dagger.internal.MembersInjectors;
import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Creates a new AddressPresenter2 on every get call. Each one is built around the activity the
 * provider returns at that moment.
 */
public final class AddressPresenterFactory2 implements Factory<AddressPresenter2> {
    private final MembersInjector<AddressPresenter2> membersInjector;
    private final Provider<BaseMVPActivity> provider;


    public AddressPresenterFactory2(MembersInjector<AddressPresenter2> membersInjector, Provider<BaseMVPActivity> provider) {
        this.membersInjector = membersInjector;
        this.provider = provider;
    }

    public static Factory<AddressPresenter2> create(MembersInjector<AddressPresenter2> membersInjector, Provider<BaseMVPActivity> provider) {
        return new AddressPresenterFactory2(membersInjector, provider);
    }

    @Override
    public AddressPresenter2 get() {
        // The new presenter is passed with membersInjector to MembersInjectors.injectMembers, and that call's
        // result is returned.
        return MembersInjectors.injectMembers(this.membersInjector, new AddressPresenter2(this.provider.get()));
    }
}
