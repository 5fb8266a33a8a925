package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPFragment;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Dagger factory for PrimaryPresenter, built from the fragment supplied by context.
 */
public final class PresenterFactory implements Factory<PrimaryPresenter> {
    private final w6.a_2<PrimaryPresenter> membersInjector;
    private final k7.a_2<BaseMVPFragment> context;

    public PresenterFactory(w6.a_2<PrimaryPresenter> membersInjector, k7.a_2<BaseMVPFragment> context) {
        this.membersInjector = membersInjector;
        this.context = context;
    }

    @Override
    public PrimaryPresenter get() {
        // Each call constructs a new presenter; this factory keeps no instance.
        return MembersInjectors.a(membersInjector, new PrimaryPresenter(context.get()));
    }

    public static Factory<PrimaryPresenter> create(w6.a_2<PrimaryPresenter> membersInjector, k7.a_2<BaseMVPFragment> context) {
        return new PresenterFactory(membersInjector, context);
    }
}
