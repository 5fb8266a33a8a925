package com.calmefen.www.app.uis.activity;

import com.calmefen.www.app.base.BaseMVPActivityMembersInjector;
import com.calmefen.www.app.mvp.presenter.GoodListPresenter;

/**
 * Members injector for GoodSearchActivity. It wires a GoodListPresenter provider through the
 * shared base-activity presenter injection.
 */
public final class GoodSearchActivityInjector implements w6.a_2<GoodSearchActivity> {
    private final k7.a_2<GoodListPresenter> presenterProvider;

    public GoodSearchActivityInjector(k7.a_2<GoodListPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static w6.a_2<GoodSearchActivity> create(k7.a_2<GoodListPresenter> presenterProvider) {
        return new GoodSearchActivityInjector(presenterProvider);
    }

    @Override
    public void injectMembers(GoodSearchActivity instance) {
        // A null activity throws here, so injectPresenter never receives null.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseMVPActivityMembersInjector.injectPresenter(instance, presenterProvider);
    }

}
