package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPFragment;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Each get builds a new MyReleaseEventPresenter from a fragment fetched from the provider on that
 * call. Members injection runs on it before it is returned.
 */
public final class MyReleaseEventPresenterFactory implements Factory<MyReleaseEventPresenter> {
    private final MembersInjector<MyReleaseEventPresenter> membersInjector;
    private final Provider<BaseMVPFragment> fragmentProvider;

    public MyReleaseEventPresenterFactory(MembersInjector<MyReleaseEventPresenter> membersInjector, Provider<BaseMVPFragment> fragmentProvider) {
        this.membersInjector = membersInjector;
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public MyReleaseEventPresenter get() {
        return MembersInjectors.injectMembers(membersInjector, new MyReleaseEventPresenter(fragmentProvider.get()));
    }

    public static Factory<MyReleaseEventPresenter> create(MembersInjector<MyReleaseEventPresenter> membersInjector, Provider<BaseMVPFragment> fragmentProvider) {
        return new MyReleaseEventPresenterFactory(membersInjector, fragmentProvider);
    }
}
