/*
 * Supplies a new PaymentPresenter on each get call, built around the activity its provider returns
 * at that moment. MembersInjectors then applies the stored members injector to it. Both fields are
 * final and are set only through the constructor, which create calls. The factory holds no other
 * state and caches no presenter.
 */
package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPActivity;

import dagger.internal.MembersInjectors;
import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class PaymentPresenterFactory implements Factory<PaymentPresenter> {
    private final MembersInjector<PaymentPresenter> membersInjector;
    private final Provider<BaseMVPActivity> provider;


    public PaymentPresenterFactory(MembersInjector<PaymentPresenter> membersInjector, Provider<BaseMVPActivity> provider) {
        this.membersInjector = membersInjector;
        this.provider = provider;
    }

    public static Factory<PaymentPresenter> create(MembersInjector<PaymentPresenter> membersInjector, Provider<BaseMVPActivity> provider) {
        return new PaymentPresenterFactory(membersInjector, provider);
    }

    @Override
    public PaymentPresenter get() {
        // The new presenter is passed with membersInjector to MembersInjectors.injectMembers, and that call's
        // result is returned.
        return MembersInjectors.injectMembers(this.membersInjector, new PaymentPresenter(this.provider.get()));
    }
}
