/*
 * Wires an ExchangeCointoMoneyActivity at injection time: create or the constructor captures one
 * CoinToGoodsPresenter provider, and each injectMembers call passes the activity and that same
 * provider to BaseMVPActivityMembersInjector.injectPresenter.
 */
package com.calmefen.www.app.uis.activity;

import com.calmefen.www.app.base.BaseMVPActivityMembersInjector;
import com.calmefen.www.app.mvp.presenter.CoinToGoodsPresenter;
import javax.inject.Provider;
import dagger.MembersInjector;

/**
 * Members injector for ExchangeCointoMoneyActivity. Its only job is handing the CoinToGoodsPresenter
 * provider to the shared base injection.
 */
public final class ExchangeCointoMoneyActivityInjector implements MembersInjector<ExchangeCointoMoneyActivity> {
    /**
     * Set once at construction and shared by every injection this injector performs.
     */
    private final Provider<CoinToGoodsPresenter> presenterProvider;

    public ExchangeCointoMoneyActivityInjector(Provider<CoinToGoodsPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ExchangeCointoMoneyActivity> create(Provider<CoinToGoodsPresenter> presenterProvider) {
        return new ExchangeCointoMoneyActivityInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ExchangeCointoMoneyActivity instance) {
        // Null is refused with a NullPointerException, so the base call never receives a null
        // activity.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseMVPActivityMembersInjector.injectPresenter(instance, presenterProvider);
    }

}
