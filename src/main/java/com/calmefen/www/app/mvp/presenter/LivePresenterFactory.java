/*
 * Builds a LivePresenter each time get is called, using whatever activity the provider returns
 * then, and runs the stored members injector over it through MembersInjectors. create only wraps
 * the constructor, so a factory made either way behaves the same. Nothing is built until get is
 * called.
 */
package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPActivity;

import dagger.internal.MembersInjectors;
import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class LivePresenterFactory implements Factory<LivePresenter> {
    private final MembersInjector<LivePresenter> membersInjector;

    private final Provider<BaseMVPActivity> provider;

    public LivePresenterFactory(MembersInjector<LivePresenter> membersInjector, Provider<BaseMVPActivity> provider) {
        this.membersInjector = membersInjector;
        this.provider = provider;
    }

    public static Factory<LivePresenter> create(MembersInjector<LivePresenter> membersInjector, Provider<BaseMVPActivity> provider) {
        return new LivePresenterFactory(membersInjector, provider);
    }

    @Override
    public LivePresenter get() {
        // The new presenter is passed with membersInjector to MembersInjectors.injectMembers, and that call's
        // result is returned.
        return MembersInjectors.injectMembers(this.membersInjector, new LivePresenter(this.provider.get()));
    }
}
