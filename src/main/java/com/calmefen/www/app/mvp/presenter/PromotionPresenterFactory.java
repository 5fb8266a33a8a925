/*
 * Dagger factory for PromotionPresenter. Each get() reads the activity from the Provider,
 * constructs a new presenter with it, and passes that presenter through the MembersInjector before
 * returning it.
 */
package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PromotionPresenterFactory implements Factory<PromotionPresenter> {
    private final MembersInjector<PromotionPresenter> membersInjector;
    /**
     * Read on every get(), never at factory construction.
     */
    private final Provider<BaseMVPActivity> provider;

    public PromotionPresenterFactory(
            MembersInjector<PromotionPresenter> membersInjector, Provider<BaseMVPActivity> provider) {
        this.membersInjector = membersInjector;
        this.provider = provider;
    }

    @Override
    public PromotionPresenter get() {
        return MembersInjectors.injectMembers(membersInjector, new PromotionPresenter(provider.get()));
    }

    /**
     * Same result as the public constructor, typed as Factory.
     */
    public static Factory<PromotionPresenter> create(
            MembersInjector<PromotionPresenter> membersInjector, Provider<BaseMVPActivity> provider) {
        return new PromotionPresenterFactory(membersInjector, provider);
    }
}
