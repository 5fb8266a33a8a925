package com.calmefen.www.app.uis.activity;

import com.calmefen.www.app.base.BaseMVPActivityMembersInjector;
import com.calmefen.www.app.mvp.presenter.WorkPublishPresenter;

/**
 * Members injector for WorkPublishActivity. It delegates WorkPublishPresenter injection to the
 * shared base injector.
 */
public final class WorkPublishActivityInjector implements w6.a_2<WorkPublishActivity> {
    private final k7.a_2<WorkPublishPresenter> presenterProvider;

    public WorkPublishActivityInjector(k7.a_2<WorkPublishPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static w6.a_2<WorkPublishActivity> create(k7.a_2<WorkPublishPresenter> presenterProvider) {
        return new WorkPublishActivityInjector(presenterProvider);
    }

    @Override
    public void injectMembers(WorkPublishActivity instance) {
        // Fails with NullPointerException on a null activity, before the provider is handed on.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseMVPActivityMembersInjector.injectPresenter(instance, presenterProvider);
    }

}
