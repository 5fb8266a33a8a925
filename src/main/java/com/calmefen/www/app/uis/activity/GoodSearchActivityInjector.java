/*
 * Injects a GoodSearchActivity by handing it and a stored GoodListPresenter provider to the shared
 * base presenter injection.
 */
package com.calmefen.www.app.uis.activity;

import com.calmefen.www.app.base.BaseMVPActivityMembersInjector;
import com.calmefen.www.app.mvp.presenter.GoodListPresenter;
import javax.inject.Provider;
import dagger.MembersInjector;

/**
 * Holds a single provider, so one injector can inject any number of GoodSearchActivity instances.
 */
public final class GoodSearchActivityInjector implements MembersInjector<GoodSearchActivity> {
    private final Provider<GoodListPresenter> presenterProvider;

    public GoodSearchActivityInjector(Provider<GoodListPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<GoodSearchActivity> create(Provider<GoodListPresenter> presenterProvider) {
        return new GoodSearchActivityInjector(presenterProvider);
    }

    @Override
    public void injectMembers(GoodSearchActivity instance) {
        // Rejects a null activity before delegating, with a fixed NullPointerException message.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseMVPActivityMembersInjector.injectPresenter(instance, presenterProvider);
    }

}
