/*
 * Dagger factory that builds a new CreatePromotionPresenter on each get(), passing the provider's
 * activity to its constructor, then running members injection on it.
 */
package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPActivity;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import dagger.MembersInjector;

/**
 * Dagger factory for CreatePromotionPresenter, built from the activity supplied by activity.
 */
public final class CreatePromotionPresenterFactory implements Factory<CreatePromotionPresenter> {
    /**
     * Applied after construction, so the presenter's constructor cannot use injected fields.
     */
    private final MembersInjector<CreatePromotionPresenter> membersInjector;
    /**
     * Read on every get(), so each presenter receives whatever activity the provider returns at
     * that moment.
     */
    private final Provider<BaseMVPActivity> activity;

    public CreatePromotionPresenterFactory(MembersInjector<CreatePromotionPresenter> membersInjector, Provider<BaseMVPActivity> activity) {
        this.membersInjector = membersInjector;
        this.activity = activity;
    }

    @Override
    public CreatePromotionPresenter get() {
        // Every call creates a new CreatePromotionPresenter; nothing is kept between calls.
        return MembersInjectors.injectMembers(membersInjector, new CreatePromotionPresenter(activity.get()));
    }

    /**
     * Returns a new factory holding both arguments as given, without checking them.
     */
    public static Factory<CreatePromotionPresenter> create(MembersInjector<CreatePromotionPresenter> membersInjector, Provider<BaseMVPActivity> activity) {
        return new CreatePromotionPresenterFactory(membersInjector, activity);
    }
}
