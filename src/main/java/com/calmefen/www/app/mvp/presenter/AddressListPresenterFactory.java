package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPActivity;

import dagger.internal.MembersInjectors;
import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Creates a new AddressListPresenter on every get call. Each one is built around the activity the
 * provider returns at that moment.
 */
public final class AddressListPresenterFactory implements Factory<AddressListPresenter> {
    private final MembersInjector<AddressListPresenter> membersInjector;
    private final Provider<BaseMVPActivity> provider;


    public AddressListPresenterFactory(MembersInjector<AddressListPresenter> membersInjector, Provider<BaseMVPActivity> provider) {
        this.membersInjector = membersInjector;
        this.provider = provider;
    }

    public static Factory<AddressListPresenter> create(MembersInjector<AddressListPresenter> membersInjector, Provider<BaseMVPActivity> provider) {
        return new AddressListPresenterFactory(membersInjector, provider);
    }

    @Override
    public AddressListPresenter get() {
        // The new presenter is passed with membersInjector to MembersInjectors.injectMembers, and that call's
        // result is returned.
        return MembersInjectors.injectMembers(this.membersInjector, new AddressListPresenter(this.provider.get()));
    }
}
