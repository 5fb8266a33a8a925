/*
 * Injects a UserFollewActivity, the type named in this injector's generic parameter, by forwarding
 * it with a stored BlankPresenter provider to the shared base presenter injection.
 */
package com.calmefen.www.app.uis.activity;

import com.calmefen.www.app.base.BaseMVPActivityMembersInjector;
import com.calmefen.www.app.mvp.presenter.BlankPresenter;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class UserFollowActivityInjector implements MembersInjector<UserFollewActivity> {
    private final Provider<BlankPresenter> presenterProvider;

    public UserFollowActivityInjector(Provider<BlankPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    /**
     * Factory that returns a new injector typed as MembersInjector<UserFollewActivity>.
     */
    public static MembersInjector<UserFollewActivity> create(Provider<BlankPresenter> presenterProvider) {
        return new UserFollowActivityInjector(presenterProvider);
    }

    @Override
    public void injectMembers(UserFollewActivity instance) {
        // A null activity is rejected before delegation.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseMVPActivityMembersInjector.injectPresenter(instance, presenterProvider);
    }

}
