/*
 * Supplies ImageTextPresenter3 instances for Dagger, pairing a members injector with a provider of
 * the BaseMVPFragment passed to each new presenter's constructor.
 */
package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPFragment;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import dagger.MembersInjector;

/**
 * Dagger factory for ImageTextPresenter3, built from the fragment supplied by context.
 */
public final class ImageTextPresenter3Factory implements Factory<ImageTextPresenter3> {
    private final MembersInjector<ImageTextPresenter3> membersInjector;
    /**
     * Queried on each get() call, so every presenter gets the fragment the provider yields at that
     * moment.
     */
    private final Provider<BaseMVPFragment> context;

    public ImageTextPresenter3Factory(MembersInjector<ImageTextPresenter3> membersInjector, Provider<BaseMVPFragment> context) {
        this.membersInjector = membersInjector;
        this.context = context;
    }

    @Override
    public ImageTextPresenter3 get() {
        // Every call makes a new ImageTextPresenter3; nothing is cached here.
        return MembersInjectors.injectMembers(membersInjector, new ImageTextPresenter3(context.get()));
    }

    /**
     * Static entry point that wraps the constructor without checking either argument; a null
     * provider fails only when get() calls it.
     */
    public static Factory<ImageTextPresenter3> create(MembersInjector<ImageTextPresenter3> membersInjector, Provider<BaseMVPFragment> context) {
        return new ImageTextPresenter3Factory(membersInjector, context);
    }
}
