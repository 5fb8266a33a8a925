package com.calmefen.www.app.uis.activity;

import com.calmefen.www.app.base.BaseMVPActivityMembersInjector;
import com.calmefen.www.app.mvp.presenter.SearchPresenter4;
import javax.inject.Provider;
import dagger.MembersInjector;

/**
 * Members injector for ClassiferActivity (the activity name is spelled this way). It supplies a
 * SearchPresenter4 provider.
 */
public final class ClassifierActivityInjector implements MembersInjector<ClassiferActivity> {
    private final Provider<SearchPresenter4> presenterProvider;

    public ClassifierActivityInjector(Provider<SearchPresenter4> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ClassiferActivity> create(Provider<SearchPresenter4> presenterProvider) {
        return new ClassifierActivityInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ClassiferActivity instance) {
        // A null instance throws here rather than reaching injectPresenter.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseMVPActivityMembersInjector.injectPresenter(instance, presenterProvider);
    }

}
