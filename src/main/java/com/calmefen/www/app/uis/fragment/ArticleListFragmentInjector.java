/*
 * Dagger members injector for ArticleListFragment: it keeps an ImageTextPresenter3 provider.
 * injectMembers throws NullPointerException for a null fragment and otherwise passes the fragment
 * and provider to BaseMVPFragmentMembersInjector.injectPresenter.
 */
package com.calmefen.www.app.uis.fragment;

import com.calmefen.www.app.base.BaseMVPFragmentMembersInjector;
import com.calmefen.www.app.mvp.presenter.ImageTextPresenter3;

import java.util.Objects;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class ArticleListFragmentInjector implements
        MembersInjector<ArticleListFragment> {
    private final Provider<ImageTextPresenter3> provider;

    public ArticleListFragmentInjector(
            Provider<ImageTextPresenter3> provider) {
        this.provider = provider;
    }

    /**
     * Static factory that wraps the provider in a new injector, typed as MembersInjector.
     */
    public static MembersInjector<ArticleListFragment> create(
            Provider<ImageTextPresenter3> provider) {
        return new ArticleListFragmentInjector(provider);
    }

    @Override
    public void injectMembers(ArticleListFragment instance) {
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        BaseMVPFragmentMembersInjector.injectPresenter(instance, provider);
    }
}
