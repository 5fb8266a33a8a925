package com.calmefen.www.app.uis.activity;

import com.calmefen.www.app.base.BaseMVPActivityMembersInjector;
import com.calmefen.www.app.mvp.presenter.EmptyPresenter3;

/**
 * Members injector for UserInfoActivity. It wires an EmptyPresenter3 provider through the shared
 * base injection.
 */
public final class UserInfoActivityInjector implements w6.a_2<UserInfoActivity> {
    private final k7.a_2<EmptyPresenter3> presenterProvider;

    public UserInfoActivityInjector(k7.a_2<EmptyPresenter3> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static w6.a_2<UserInfoActivity> create(k7.a_2<EmptyPresenter3> presenterProvider) {
        return new UserInfoActivityInjector(presenterProvider);
    }

    @Override
    public void injectMembers(UserInfoActivity instance) {
        // Throws on null before touching the provider.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseMVPActivityMembersInjector.injectPresenter(instance, presenterProvider);
    }

}
