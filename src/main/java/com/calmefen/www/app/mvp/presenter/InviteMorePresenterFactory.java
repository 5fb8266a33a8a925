/*
 * Supplies InviteMorePresenter instances for Dagger by combining a stored members injector with a
 * provider of the hosting BaseMVPActivity.
 */
package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Dagger factory: every get() builds a new InviteMorePresenter around the activity the provider returns
 * at that moment.
 */
public final class InviteMorePresenterFactory implements Factory<InviteMorePresenter> {
    /**
     * Applied to every presenter this factory returns.
     */
    private final MembersInjector<InviteMorePresenter> membersInjector;
    private final Provider<BaseMVPActivity> activityProvider;

    public InviteMorePresenterFactory(MembersInjector<InviteMorePresenter> membersInjector, Provider<BaseMVPActivity> activityProvider) {
        this.membersInjector = membersInjector;
        this.activityProvider = activityProvider;
    }

    /**
     * The presenter is constructed first and members injection runs on it afterwards, so injected
     * fields are unset while its constructor runs.
     */
    @Override
    public InviteMorePresenter get() {
        return MembersInjectors.injectMembers(membersInjector, new InviteMorePresenter(activityProvider.get()));
    }

    /**
     * Static creator equivalent to the constructor; it validates neither argument.
     */
    public static Factory<InviteMorePresenter> create(MembersInjector<InviteMorePresenter> membersInjector, Provider<BaseMVPActivity> activityProvider) {
        return new InviteMorePresenterFactory(membersInjector, activityProvider);
    }
}
