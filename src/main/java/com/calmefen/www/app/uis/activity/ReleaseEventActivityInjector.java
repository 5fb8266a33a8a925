/*
 * Injects a ReleaseEventActivity. The constructor or create captures one ReleaseEventPresenter
 * provider, and every injectMembers call checks the activity for null and then delegates to the
 * shared base presenter injection with that provider.
 */
package com.calmefen.www.app.uis.activity;

import com.calmefen.www.app.base.BaseMVPActivityMembersInjector;
import com.calmefen.www.app.mvp.presenter.ReleaseEventPresenter;
import javax.inject.Provider;
import dagger.MembersInjector;

/**
 * Members injector for ReleaseEventActivity. It supplies an ReleaseEventPresenter provider through the
 * base injection.
 */
public final class ReleaseEventActivityInjector implements MembersInjector<ReleaseEventActivity> {
    /**
     * Final and set only in the constructor, so all injections share one provider.
     */
    private final Provider<ReleaseEventPresenter> presenterProvider;

    public ReleaseEventActivityInjector(Provider<ReleaseEventPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ReleaseEventActivity> create(Provider<ReleaseEventPresenter> presenterProvider) {
        return new ReleaseEventActivityInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ReleaseEventActivity instance) {
        // Guards against null; the message is the same across these injectors.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseMVPActivityMembersInjector.injectPresenter(instance, presenterProvider);
    }

}
