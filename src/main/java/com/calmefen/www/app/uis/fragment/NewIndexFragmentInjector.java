/*
 * Dagger members injector for NewIndexFragment around a NewHomePresenter provider. injectMembers
 * throws NullPointerException for a null fragment and otherwise lets
 * BaseMVPFragmentMembersInjector.injectPresenter use the stored provider.
 */
package com.calmefen.www.app.uis.fragment;

import com.calmefen.www.app.base.BaseMVPFragmentMembersInjector;
import com.calmefen.www.app.mvp.presenter.NewHomePresenter;

import java.util.Objects;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class NewIndexFragmentInjector implements
        MembersInjector<NewIndexFragment> {
    private final Provider<NewHomePresenter> provider;

    public NewIndexFragmentInjector(Provider<NewHomePresenter> provider) {
        this.provider = provider;
    }

    /**
     * Static factory producing a new injector for the provider.
     */
    public static MembersInjector<NewIndexFragment> create(Provider<NewHomePresenter> provider) {
        return new NewIndexFragmentInjector(provider);
    }

    @Override
    public void injectMembers(NewIndexFragment instance) {
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        BaseMVPFragmentMembersInjector.injectPresenter(instance, provider);
    }
}
