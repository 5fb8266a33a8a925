/*
 * Injects a ReleaseAuctionActivity by passing it and a captured BlankPresenter2 provider to
 * BaseMVPActivityMembersInjector.injectPresenter.
 */
package com.calmefen.www.app.uis.activity;

import com.calmefen.www.app.base.BaseMVPActivityMembersInjector;
import com.calmefen.www.app.mvp.presenter.BlankPresenter2;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class ReleaseAuctionActivityInjector implements MembersInjector<ReleaseAuctionActivity> {
    /**
     * The provider is stored as it is and only forwarded; this class never calls it itself.
     */
    private final Provider<BlankPresenter2> presenterProvider;

    public ReleaseAuctionActivityInjector(Provider<BlankPresenter2> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    /**
     * Static factory that wraps the constructor.
     */
    public static MembersInjector<ReleaseAuctionActivity> create(Provider<BlankPresenter2> presenterProvider) {
        return new ReleaseAuctionActivityInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ReleaseAuctionActivity instance) {
        // A null activity throws NullPointerException before the base call.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseMVPActivityMembersInjector.injectPresenter(instance, presenterProvider);
    }

}
