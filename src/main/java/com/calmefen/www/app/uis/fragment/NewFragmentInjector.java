/*
 * Connects NewFragment with a LatestFeedPresenter provider for Dagger member injection. The final
 * provider field is set once by the constructor or the create factory and reused for each
 * injectMembers call, whose null check runs before any delegation.
 */
package com.calmefen.www.app.uis.fragment;

import com.calmefen.www.app.base.BaseMVPFragmentMembersInjector;
import com.calmefen.www.app.mvp.presenter.LatestFeedPresenter;

import java.util.Objects;
import javax.inject.Provider;
import dagger.MembersInjector;

/**
 * Members injector for NewFragment. It passes the stored LatestFeedPresenter provider to
 * injectPresenter; a null instance fails with NullPointerException first.
 */
public final class NewFragmentInjector implements
        MembersInjector<NewFragment> {
    private final Provider<LatestFeedPresenter> provider;

    public NewFragmentInjector(Provider<LatestFeedPresenter> provider) {
        this.provider = provider;
    }

    /**
     * Static counterpart of the constructor, typed as MembersInjector.
     */
    public static MembersInjector<NewFragment> create(Provider<LatestFeedPresenter> provider) {
        return new NewFragmentInjector(provider);
    }

    @Override
    public void injectMembers(NewFragment instance) {
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        BaseMVPFragmentMembersInjector.injectPresenter(instance, provider);
    }
}
