package com.calmefen.www.app.uis.fragment;

import com.calmefen.www.app.base.BaseMVPFragmentMembersInjector;
import com.calmefen.www.app.mvp.presenter.FeedPresenter2;

import java.util.Objects;

/**
 * Members injector for NewFragment. It passes the stored FeedPresenter2 provider to
 * injectPresenter; a null instance fails with NullPointerException first.
 */
public final class NewFragmentInjector implements
        w6.a_2<NewFragment> {
    private final k7.a_2<FeedPresenter2> provider;

    public NewFragmentInjector(k7.a_2<FeedPresenter2> provider) {
        this.provider = provider;
    }

    public static w6.a_2<NewFragment> create(k7.a_2<FeedPresenter2> provider) {
        return new NewFragmentInjector(provider);
    }

    @Override
    public void injectMembers(NewFragment instance) {
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        BaseMVPFragmentMembersInjector.injectPresenter(instance, provider);
    }
}
