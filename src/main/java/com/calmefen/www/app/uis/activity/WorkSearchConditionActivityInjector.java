package com.calmefen.www.app.uis.activity;

import com.calmefen.www.app.base.BaseMVPActivityMembersInjector;
import com.calmefen.www.app.mvp.presenter.NetSearchPresenter;

/**
 * Members injector for WorkSearchConditionActivity. It passes a NetSearchPresenter provider to the
 * shared presenter injection.
 */
public final class WorkSearchConditionActivityInjector implements w6.a_2<WorkSearchConditionActivity> {
    private final k7.a_2<NetSearchPresenter> presenterProvider;

    public WorkSearchConditionActivityInjector(k7.a_2<NetSearchPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static w6.a_2<WorkSearchConditionActivity> create(k7.a_2<NetSearchPresenter> presenterProvider) {
        return new WorkSearchConditionActivityInjector(presenterProvider);
    }

    @Override
    public void injectMembers(WorkSearchConditionActivity instance) {
        // Rejects a null activity with NullPointerException before delegating.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseMVPActivityMembersInjector.injectPresenter(instance, presenterProvider);
    }

}
