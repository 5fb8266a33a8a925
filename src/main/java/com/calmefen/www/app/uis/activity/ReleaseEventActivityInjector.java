package com.calmefen.www.app.uis.activity;

import com.calmefen.www.app.base.BaseMVPActivityMembersInjector;
import com.calmefen.www.app.mvp.presenter.AddressPresenter3;

/**
 * Members injector for ReleaseEventActivity. It supplies an AddressPresenter3 provider through the
 * base injection.
 */
public final class ReleaseEventActivityInjector implements w6.a_2<ReleaseEventActivity> {
    private final k7.a_2<AddressPresenter3> presenterProvider;

    public ReleaseEventActivityInjector(k7.a_2<AddressPresenter3> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static w6.a_2<ReleaseEventActivity> create(k7.a_2<AddressPresenter3> presenterProvider) {
        return new ReleaseEventActivityInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ReleaseEventActivity instance) {
        // The null check precedes delegation, so the base injector only receives a real activity.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseMVPActivityMembersInjector.injectPresenter(instance, presenterProvider);
    }

}
