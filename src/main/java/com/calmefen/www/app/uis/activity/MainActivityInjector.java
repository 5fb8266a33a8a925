/*
 * Injects a MainActivity by handing it, together with a stored PlaceholderPresenter2 provider, to
 * the shared base presenter injection.
 */
package com.calmefen.www.app.uis.activity;

import com.calmefen.www.app.base.BaseMVPActivityMembersInjector;
import com.calmefen.www.app.mvp.presenter.PlaceholderPresenter2;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class MainActivityInjector implements MembersInjector<MainActivity> {
    private final Provider<PlaceholderPresenter2> presenterProvider;

    public MainActivityInjector(Provider<PlaceholderPresenter2> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    /**
     * Factory equivalent of the constructor, typed as MembersInjector.
     */
    public static MembersInjector<MainActivity> create(Provider<PlaceholderPresenter2> presenterProvider) {
        return new MainActivityInjector(presenterProvider);
    }

    @Override
    public void injectMembers(MainActivity instance) {
        // Null input fails fast with NullPointerException before any delegation.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Delegates the actual injection; this class adds nothing beyond the null check.
        BaseMVPActivityMembersInjector.injectPresenter(instance, presenterProvider);
    }

}
