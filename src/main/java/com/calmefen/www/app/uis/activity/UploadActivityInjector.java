/*
 * Injects an UploadActivity by forwarding it with a stored EmptyPresenter2 provider to the shared
 * base presenter injection.
 */
package com.calmefen.www.app.uis.activity;

import com.calmefen.www.app.base.BaseMVPActivityMembersInjector;
import com.calmefen.www.app.mvp.presenter.EmptyPresenter2;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class UploadActivityInjector implements MembersInjector<UploadActivity> {
    private final Provider<EmptyPresenter2> presenterProvider;

    public UploadActivityInjector(Provider<EmptyPresenter2> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    /**
     * Static factory over the constructor, returned as MembersInjector.
     */
    public static MembersInjector<UploadActivity> create(Provider<EmptyPresenter2> presenterProvider) {
        return new UploadActivityInjector(presenterProvider);
    }

    @Override
    public void injectMembers(UploadActivity instance) {
        // NullPointerException on null input, raised before delegation.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // All real injection work happens in the base injector.
        BaseMVPActivityMembersInjector.injectPresenter(instance, presenterProvider);
    }

}
