/*
 * Injects a ClassiferActivity by passing it, together with a stored SearchWorksPresenter provider,
 * to the shared base injector; the provider is only held here and handed on at injection time.
 */
package com.calmefen.www.app.uis.activity;

import com.calmefen.www.app.base.BaseMVPActivityMembersInjector;
import com.calmefen.www.app.mvp.presenter.SearchWorksPresenter;
import javax.inject.Provider;
import dagger.MembersInjector;

/**
 * Members injector for ClassiferActivity (the activity name is spelled this way). It supplies a
 * SearchWorksPresenter provider.
 */
public final class ClassifierActivityInjector implements MembersInjector<ClassiferActivity> {
    private final Provider<SearchWorksPresenter> presenterProvider;

    public ClassifierActivityInjector(Provider<SearchWorksPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    /**
     * Static factory equal to the constructor, returned as the MembersInjector interface.
     */
    public static MembersInjector<ClassiferActivity> create(Provider<SearchWorksPresenter> presenterProvider) {
        return new ClassifierActivityInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ClassiferActivity instance) {
        // A null target is rejected before any base injection work runs.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseMVPActivityMembersInjector.injectPresenter(instance, presenterProvider);
    }

}
