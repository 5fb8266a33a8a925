/*
 * Injects an ExchangeGoodstoCoinActivity with a GoodsToCoinPresenter provider. The provider is
 * captured when the injector is built and is passed unchanged, with the activity, to the base
 * presenter injection on each injectMembers call.
 */
package com.calmefen.www.app.uis.activity;

import com.calmefen.www.app.base.BaseMVPActivityMembersInjector;
import com.calmefen.www.app.mvp.presenter.GoodsToCoinPresenter;
import javax.inject.Provider;
import dagger.MembersInjector;

/**
 * Members injector for ExchangeGoodstoCoinActivity (lower-case "to" in the activity name). It
 * supplies a GoodsToCoinPresenter provider.
 */
public final class ExchangeGoodsToCoinActivityInjector implements MembersInjector<ExchangeGoodstoCoinActivity> {
    private final Provider<GoodsToCoinPresenter> presenterProvider;

    public ExchangeGoodsToCoinActivityInjector(Provider<GoodsToCoinPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    /**
     * Factory form of the constructor, typed as the MembersInjector interface.
     */
    public static MembersInjector<ExchangeGoodstoCoinActivity> create(Provider<GoodsToCoinPresenter> presenterProvider) {
        return new ExchangeGoodsToCoinActivityInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ExchangeGoodstoCoinActivity instance) {
        // The null check runs first, so a null activity fails here rather than inside the base
        // call.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseMVPActivityMembersInjector.injectPresenter(instance, presenterProvider);
    }

}
