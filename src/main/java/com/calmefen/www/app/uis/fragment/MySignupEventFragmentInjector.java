package com.calmefen.www.app.uis.fragment;

import com.calmefen.www.app.base.BaseMVPFragmentMembersInjector;
import com.calmefen.www.app.mvp.presenter.EventListPresenter3;

import java.util.Objects;
import javax.inject.Provider;
import dagger.MembersInjector;

/**
 * Members injector for MySignupEventFragment. It passes the stored EventListPresenter3 provider to
 * injectPresenter; a null instance fails with NullPointerException first.
 */
public final class MySignupEventFragmentInjector implements
        MembersInjector<MySignupEventFragment> {
    private final Provider<EventListPresenter3> provider;

    public MySignupEventFragmentInjector(Provider<EventListPresenter3> provider) {
        this.provider = provider;
    }

    public static MembersInjector<MySignupEventFragment> create(Provider<EventListPresenter3> provider) {
        return new MySignupEventFragmentInjector(provider);
    }

    @Override
    public void injectMembers(MySignupEventFragment instance) {
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        BaseMVPFragmentMembersInjector.injectPresenter(instance, provider);
    }
}
