package com.calmefen.www.app.uis.fragment;

import com.calmefen.www.app.base.BaseMVPFragmentMembersInjector;
import com.calmefen.www.app.mvp.presenter.ImageTextPresenter3;

import java.util.Objects;

/**
 * Members injector for ArticleListFragment. It passes the stored ImageTextPresenter3 provider to
 * injectPresenter; a null instance fails with NullPointerException first.
 */
public final class ArticleListFragmentInjector implements
        w6.a_2<ArticleListFragment> {
    private final k7.a_2<ImageTextPresenter3> provider;

    public ArticleListFragmentInjector(
            k7.a_2<ImageTextPresenter3> provider) {
        this.provider = provider;
    }

    public static w6.a_2<ArticleListFragment> create(
            k7.a_2<ImageTextPresenter3> provider) {
        return new ArticleListFragmentInjector(provider);
    }

    @Override
    public void injectMembers(ArticleListFragment instance) {
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        BaseMVPFragmentMembersInjector.injectPresenter(instance, provider);
    }
}
