package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPFragment;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Dagger factory for ImageTextPresenter3, built from the fragment supplied by context.
 */
public final class ImageTextPresenterFactory3 implements Factory<ImageTextPresenter3> {
    private final w6.a_2<ImageTextPresenter3> membersInjector;
    private final k7.a_2<BaseMVPFragment> context;

    public ImageTextPresenterFactory3(w6.a_2<ImageTextPresenter3> membersInjector, k7.a_2<BaseMVPFragment> context) {
        this.membersInjector = membersInjector;
        this.context = context;
    }

    @Override
    public ImageTextPresenter3 get() {
        // Every call makes a new ImageTextPresenter3; nothing is cached here.
        return MembersInjectors.a(membersInjector, new ImageTextPresenter3(context.get()));
    }

    public static Factory<ImageTextPresenter3> create(w6.a_2<ImageTextPresenter3> membersInjector, k7.a_2<BaseMVPFragment> context) {
        return new ImageTextPresenterFactory3(membersInjector, context);
    }
}
