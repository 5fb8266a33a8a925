package com.calmefen.www.app.uis.fragment;

import com.calmefen.www.app.base.BaseMVPFragmentMembersInjector;
import com.calmefen.www.app.mvp.presenter.EventListPresenter3;

import java.util.Objects;

/**
 * Members injector for MySignupEventFragment. It passes the stored EventListPresenter3 provider to
 * injectPresenter; a null instance fails with NullPointerException first.
 */
public final class MySignupEventFragmentInjector implements
        w6.a_2<MySignupEventFragment> {
    private final k7.a_2<EventListPresenter3> provider;

    public MySignupEventFragmentInjector(k7.a_2<EventListPresenter3> provider) {
        this.provider = provider;
    }

    public static w6.a_2<MySignupEventFragment> create(k7.a_2<EventListPresenter3> provider) {
        return new MySignupEventFragmentInjector(provider);
    }

    @Override
    public void injectMembers(MySignupEventFragment instance) {
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        BaseMVPFragmentMembersInjector.injectPresenter(instance, provider);
    }
}
