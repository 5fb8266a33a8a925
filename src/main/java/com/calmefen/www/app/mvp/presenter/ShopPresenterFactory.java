/*
 * Builds a new ShopPresenter on each get() call from the activity that the provider yields at that
 * moment. It then runs membersInjector on it, so injected fields are set before the caller
 * receives it. create is a static equivalent of the constructor.
 */
package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPActivity;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class ShopPresenterFactory implements Factory<ShopPresenter> {
    private final MembersInjector<ShopPresenter> membersInjector;
    /**
     * A provider, not an activity; get() is called on it for each new presenter.
     */
    private final Provider<BaseMVPActivity> activity;

    public ShopPresenterFactory(MembersInjector<ShopPresenter> membersInjector, Provider<BaseMVPActivity> activity) {
        this.membersInjector = membersInjector;
        this.activity = activity;
    }

    @Override
    public ShopPresenter get() {
        return MembersInjectors.injectMembers(membersInjector, new ShopPresenter(activity.get()));
    }

    public static Factory<ShopPresenter> create(MembersInjector<ShopPresenter> membersInjector, Provider<BaseMVPActivity> activity) {
        return new ShopPresenterFactory(membersInjector, activity);
    }
}
