/*
 * Binds MyReleaseEventFragment to its presenter provider for Dagger member injection. The provider
 * is fixed at construction in a final field, so every injectMembers call reuses the same one.
 * create is a static factory that returns the injector typed as MembersInjector.
 */
package com.calmefen.www.app.uis.fragment;

import com.calmefen.www.app.base.BaseMVPFragmentMembersInjector;
import com.calmefen.www.app.mvp.presenter.MyReleaseEventPresenter;

import java.util.Objects;
import javax.inject.Provider;
import dagger.MembersInjector;

/**
 * Members injector for MyReleaseEventFragment. It passes the stored MyReleaseEventPresenter provider
 * to injectPresenter; a null instance fails with NullPointerException first.
 */
public final class MyReleaseEventFragmentInjector implements
        MembersInjector<MyReleaseEventFragment> {
    private final Provider<MyReleaseEventPresenter> provider;

    /**
     * Stores the provider without checking it; nothing here calls it.
     */
    public MyReleaseEventFragmentInjector(Provider<MyReleaseEventPresenter> provider) {
        this.provider = provider;
    }

    public static MembersInjector<MyReleaseEventFragment> create(Provider<MyReleaseEventPresenter> provider) {
        return new MyReleaseEventFragmentInjector(provider);
    }

    @Override
    public void injectMembers(MyReleaseEventFragment instance) {
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        BaseMVPFragmentMembersInjector.injectPresenter(instance, provider);
    }
}
