/*
 * Ties MySignupEventFragment to a MySignupEventPresenter provider for Dagger member injection. The
 * provider lives in a final field set once by the constructor and is shared by every injectMembers
 * call. create offers the same construction as a static factory typed as MembersInjector.
 */
package com.calmefen.www.app.uis.fragment;

import com.calmefen.www.app.base.BaseMVPFragmentMembersInjector;
import com.calmefen.www.app.mvp.presenter.MySignupEventPresenter;

import java.util.Objects;
import javax.inject.Provider;
import dagger.MembersInjector;

/**
 * Members injector for MySignupEventFragment. It passes the stored MySignupEventPresenter provider to
 * injectPresenter; a null instance fails with NullPointerException first.
 */
public final class MySignupEventFragmentInjector implements
        MembersInjector<MySignupEventFragment> {
    private final Provider<MySignupEventPresenter> provider;

    /**
     * Keeps the provider as given; it is only passed along during injection.
     */
    public MySignupEventFragmentInjector(Provider<MySignupEventPresenter> provider) {
        this.provider = provider;
    }

    public static MembersInjector<MySignupEventFragment> create(Provider<MySignupEventPresenter> provider) {
        return new MySignupEventFragmentInjector(provider);
    }

    @Override
    public void injectMembers(MySignupEventFragment instance) {
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        BaseMVPFragmentMembersInjector.injectPresenter(instance, provider);
    }
}
