package com.calmefen.www.app.uis.activity;

import com.calmefen.www.app.base.BaseMVPActivityMembersInjector;
import com.calmefen.www.app.mvp.presenter.ReportPresenter;

/**
 * Members injector for ExchangeCointoMoneyActivity. Its only job is handing the ReportPresenter
 * provider to the shared base injection.
 */
public final class ExchangeCointoMoneyActivityInjector implements w6.a_2<ExchangeCointoMoneyActivity> {
    private final k7.a_2<ReportPresenter> presenterProvider;

    public ExchangeCointoMoneyActivityInjector(k7.a_2<ReportPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static w6.a_2<ExchangeCointoMoneyActivity> create(k7.a_2<ReportPresenter> presenterProvider) {
        return new ExchangeCointoMoneyActivityInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ExchangeCointoMoneyActivity instance) {
        // Fails fast on a null activity before any provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseMVPActivityMembersInjector.injectPresenter(instance, presenterProvider);
    }

}
