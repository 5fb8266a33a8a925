package com.calmefen.www.app.uis.activity;

import com.calmefen.www.app.base.BaseMVPActivityMembersInjector;
import com.calmefen.www.app.mvp.presenter.BlankPresenter;

/**
 * Members injector for UserFollewActivity (spelled so in the activity class). It uses a
 * BlankPresenter provider.
 */
public final class UserFollowActivityInjector implements w6.a_2<UserFollewActivity> {
    private final k7.a_2<BlankPresenter> presenterProvider;

    public UserFollowActivityInjector(k7.a_2<BlankPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static w6.a_2<UserFollewActivity> create(k7.a_2<BlankPresenter> presenterProvider) {
        return new UserFollowActivityInjector(presenterProvider);
    }

    @Override
    public void injectMembers(UserFollewActivity instance) {
        // A null activity is rejected before the presenter is injected.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseMVPActivityMembersInjector.injectPresenter(instance, presenterProvider);
    }

}
