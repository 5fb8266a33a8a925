package com.calmefen.www.app.uis.fragment;

import com.calmefen.www.app.base.BaseMVPFragmentMembersInjector;
import com.calmefen.www.app.mvp.presenter.EventListPresenter4;

import java.util.Objects;
import javax.inject.Provider;
import dagger.MembersInjector;

/**
 * Members injector for MyReleaseEventFragment. It passes the stored EventListPresenter4 provider
 * to injectPresenter; a null instance fails with NullPointerException first.
 */
public final class MyReleaseEventFragmentInjector implements
        MembersInjector<MyReleaseEventFragment> {
    private final Provider<EventListPresenter4> provider;

    public MyReleaseEventFragmentInjector(Provider<EventListPresenter4> provider) {
        this.provider = provider;
    }

    public static MembersInjector<MyReleaseEventFragment> create(Provider<EventListPresenter4> provider) {
        return new MyReleaseEventFragmentInjector(provider);
    }

    @Override
    public void injectMembers(MyReleaseEventFragment instance) {
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        BaseMVPFragmentMembersInjector.injectPresenter(instance, provider);
    }
}
