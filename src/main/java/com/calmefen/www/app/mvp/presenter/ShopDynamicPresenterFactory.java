package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPFragment;

import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Dagger factory for ShopDynamicPresenter, built from the BaseMVPFragment that contextProvider
 * supplies.
 */
public final class ShopDynamicPresenterFactory implements Factory<ShopDynamicPresenter> {
    private final MembersInjector<ShopDynamicPresenter> membersInjector;
    private final Provider<BaseMVPFragment> contextProvider;

    public ShopDynamicPresenterFactory(
            MembersInjector<ShopDynamicPresenter> membersInjector, Provider<BaseMVPFragment> contextProvider) {
        this.membersInjector = membersInjector;
        this.contextProvider = contextProvider;
    }

    /**
     * Each call builds a new ShopDynamicPresenter, passes it with membersInjector to
     * MembersInjectors.injectMembers, and returns that result.
     */
    @Override
    public ShopDynamicPresenter get() {
        return MembersInjectors.injectMembers(membersInjector, new ShopDynamicPresenter(contextProvider.get()));
    }

    public static Factory<ShopDynamicPresenter> create(
            MembersInjector<ShopDynamicPresenter> membersInjector, Provider<BaseMVPFragment> contextProvider) {
        return new ShopDynamicPresenterFactory(membersInjector, contextProvider);
    }
}
