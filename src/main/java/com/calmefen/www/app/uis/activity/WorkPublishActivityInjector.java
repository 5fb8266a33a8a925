/*
 * Injects a WorkPublishActivity by handing it and a stored WorkPublishPresenter provider to the
 * shared base presenter injection.
 */
package com.calmefen.www.app.uis.activity;

import com.calmefen.www.app.base.BaseMVPActivityMembersInjector;
import com.calmefen.www.app.mvp.presenter.WorkPublishPresenter;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class WorkPublishActivityInjector implements MembersInjector<WorkPublishActivity> {
    private final Provider<WorkPublishPresenter> presenterProvider;

    public WorkPublishActivityInjector(Provider<WorkPublishPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    /**
     * Factory equivalent of the constructor, typed as the MembersInjector interface.
     */
    public static MembersInjector<WorkPublishActivity> create(Provider<WorkPublishPresenter> presenterProvider) {
        return new WorkPublishActivityInjector(presenterProvider);
    }

    @Override
    public void injectMembers(WorkPublishActivity instance) {
        // A null activity throws NullPointerException before the base injector is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Delegates the work; the provider is forwarded, not resolved here.
        BaseMVPActivityMembersInjector.injectPresenter(instance, presenterProvider);
    }

}
