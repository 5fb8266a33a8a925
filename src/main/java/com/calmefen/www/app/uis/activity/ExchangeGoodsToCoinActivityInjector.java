package com.calmefen.www.app.uis.activity;

import com.calmefen.www.app.base.BaseMVPActivityMembersInjector;
import com.calmefen.www.app.mvp.presenter.ResetPresenter;

/**
 * Members injector for ExchangeGoodstoCoinActivity (lower-case "to" in the activity name). It
 * supplies a ResetPresenter provider.
 */
public final class ExchangeGoodsToCoinActivityInjector implements w6.a_2<ExchangeGoodstoCoinActivity> {
    private final k7.a_2<ResetPresenter> presenterProvider;

    public ExchangeGoodsToCoinActivityInjector(k7.a_2<ResetPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static w6.a_2<ExchangeGoodstoCoinActivity> create(k7.a_2<ResetPresenter> presenterProvider) {
        return new ExchangeGoodsToCoinActivityInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ExchangeGoodstoCoinActivity instance) {
        // A null activity throws before the base injector is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseMVPActivityMembersInjector.injectPresenter(instance, presenterProvider);
    }

}
