/*
 * Holds a MembersInjector and an activity Provider for PhotosSearchPresenter. Neither is touched
 * until get() runs.
 */
package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Dagger factory. Each get() builds a new PhotosSearchPresenter from the provided activity and then
 * injects its members.
 */
public final class PhotosSearchPresenterFactory implements Factory<PhotosSearchPresenter> {
    private final MembersInjector<PhotosSearchPresenter> membersInjector;
    /**
     * Queried once per get(), so presenters from separate calls may receive different activities
     * if the Provider changes what it yields.
     */
    private final Provider<BaseMVPActivity> provider;

    public PhotosSearchPresenterFactory(
            MembersInjector<PhotosSearchPresenter> membersInjector, Provider<BaseMVPActivity> provider) {
        this.membersInjector = membersInjector;
        this.provider = provider;
    }

    @Override
    public PhotosSearchPresenter get() {
        return MembersInjectors.injectMembers(
                membersInjector, new PhotosSearchPresenter(provider.get()));
    }

    /**
     * Static shorthand for the constructor, returning the Factory interface type.
     */
    public static Factory<PhotosSearchPresenter> create(
            MembersInjector<PhotosSearchPresenter> membersInjector, Provider<BaseMVPActivity> provider) {
        return new PhotosSearchPresenterFactory(membersInjector, provider);
    }
}
