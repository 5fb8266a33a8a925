/*
 * Injects a WorkSearchConditionActivity by forwarding it with a stored NetSearchPresenter provider
 * to BaseMVPActivityMembersInjector.injectPresenter.
 */
package com.calmefen.www.app.uis.activity;

import com.calmefen.www.app.base.BaseMVPActivityMembersInjector;
import com.calmefen.www.app.mvp.presenter.NetSearchPresenter;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class WorkSearchConditionActivityInjector implements MembersInjector<WorkSearchConditionActivity> {
    /**
     * Captured once, and every injectMembers call on this injector reuses the same provider.
     */
    private final Provider<NetSearchPresenter> presenterProvider;

    public WorkSearchConditionActivityInjector(Provider<NetSearchPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    /**
     * Static factory returning the injector through its interface.
     */
    public static MembersInjector<WorkSearchConditionActivity> create(Provider<NetSearchPresenter> presenterProvider) {
        return new WorkSearchConditionActivityInjector(presenterProvider);
    }

    @Override
    public void injectMembers(WorkSearchConditionActivity instance) {
        // Null input fails with NullPointerException ahead of delegation.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseMVPActivityMembersInjector.injectPresenter(instance, presenterProvider);
    }

}
