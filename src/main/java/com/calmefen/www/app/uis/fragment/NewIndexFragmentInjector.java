package com.calmefen.www.app.uis.fragment;

import com.calmefen.www.app.base.BaseMVPFragmentMembersInjector;
import com.calmefen.www.app.mvp.presenter.NewHomePresenter;

import java.util.Objects;

/**
 * Members injector for NewIndexFragment. It passes the stored NewHomePresenter provider to
 * injectPresenter; a null instance fails with NullPointerException first.
 */
public final class NewIndexFragmentInjector implements
        w6.a_2<NewIndexFragment> {
    private final k7.a_2<NewHomePresenter> provider;

    public NewIndexFragmentInjector(k7.a_2<NewHomePresenter> provider) {
        this.provider = provider;
    }

    public static w6.a_2<NewIndexFragment> create(k7.a_2<NewHomePresenter> provider) {
        return new NewIndexFragmentInjector(provider);
    }

    @Override
    public void injectMembers(NewIndexFragment instance) {
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        BaseMVPFragmentMembersInjector.injectPresenter(instance, provider);
    }
}
