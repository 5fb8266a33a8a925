/*
 * Injects a UserInfoActivity by passing it with a captured EmptyPresenter3 provider to
 * BaseMVPActivityMembersInjector.injectPresenter.
 */
package com.calmefen.www.app.uis.activity;

import com.calmefen.www.app.base.BaseMVPActivityMembersInjector;
import com.calmefen.www.app.mvp.presenter.EmptyPresenter3;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class UserInfoActivityInjector implements MembersInjector<UserInfoActivity> {
    /**
     * One provider per injector, set in the constructor and reused for every injection.
     */
    private final Provider<EmptyPresenter3> presenterProvider;

    public UserInfoActivityInjector(Provider<EmptyPresenter3> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    /**
     * Static factory wrapping the constructor.
     */
    public static MembersInjector<UserInfoActivity> create(Provider<EmptyPresenter3> presenterProvider) {
        return new UserInfoActivityInjector(presenterProvider);
    }

    @Override
    public void injectMembers(UserInfoActivity instance) {
        // Null is refused with NullPointerException before delegation.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseMVPActivityMembersInjector.injectPresenter(instance, presenterProvider);
    }

}
