package com.calmefen.www.app.uis.activity;

import com.calmefen.www.app.base.BaseMVPActivityMembersInjector;
import com.calmefen.www.app.mvp.presenter.BlankPresenter2;

/**
 * Members injector for ReleaseAuctionActivity. It wires a BlankPresenter2 provider through the
 * shared base injection.
 */
public final class ReleaseAuctionActivityInjector implements w6.a_2<ReleaseAuctionActivity> {
    private final k7.a_2<BlankPresenter2> presenterProvider;

    public ReleaseAuctionActivityInjector(k7.a_2<BlankPresenter2> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static w6.a_2<ReleaseAuctionActivity> create(k7.a_2<BlankPresenter2> presenterProvider) {
        return new ReleaseAuctionActivityInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ReleaseAuctionActivity instance) {
        // Guards against a null activity before delegating; the provider itself is not checked
        // here.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseMVPActivityMembersInjector.injectPresenter(instance, presenterProvider);
    }

}
